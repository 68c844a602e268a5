// Stand-in for the obfuscated httpmime body org.apache.http.entity.mime.a.e: a text form field,
// handed on to httpmime 4.5's StringBody.
package org.apache.http.entity.mime.a;

import org.apache.http.entity.mime.content.StringBody;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class e extends StringBody {

	public e(String text, Charset charset) throws UnsupportedEncodingException {
		super(text, charset);
	}
}
