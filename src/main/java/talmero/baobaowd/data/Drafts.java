/*
 * Immutable draft: id, title, content and an int type, set once through the only constructor and
 * read through getters.
 */
package talmero.baobaowd.data;

/**
 * 草稿
 */
public class Drafts {

	private String draftsId;
	private String title;
	private String content;
	private int type;

	public Drafts(String draftsId, String title, String content, int type) {
		this.draftsId = draftsId;
		this.title = title;
		this.content = content;
		this.type = type;
	}

	public String getDraftsId() {
		return draftsId;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public int getType() {
		return type;
	}
}
