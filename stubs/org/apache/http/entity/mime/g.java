// Stand-in for the obfuscated httpmime multipart entity org.apache.http.entity.mime.g: a
// MultipartEntity of httpmime 4.5 whose a(name, body) adds a part.
package org.apache.http.entity.mime;

import org.apache.http.entity.mime.content.ContentBody;

import java.nio.charset.Charset;

public class g extends MultipartEntity {

	public g(HttpMultipartMode mode, Charset charset) {
		super(mode, null, charset);
	}

	public void a(String name, ContentBody body) {
		addPart(name, body);
	}
}
