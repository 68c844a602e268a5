// Stand-in for the obfuscated httpmime body org.apache.http.entity.mime.a.b: the bytes of an
// uploaded file with its file name, handed on to httpmime 4.5's ByteArrayBody.
package org.apache.http.entity.mime.a;

import org.apache.http.entity.mime.content.ByteArrayBody;

public class b extends ByteArrayBody {

	public b(byte[] data, String fileName) {
		super(data, fileName);
	}
}
