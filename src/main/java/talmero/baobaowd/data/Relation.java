/*
 * Read-only record of string ids for a relation and its subject, topic, album and music.
 */
package talmero.baobaowd.data;

/**
 * 话题相关列表对象
 */
public class Relation {

	private String relationId;
	private String subjectId;
	private String topicId;
	private String albumId;
	private String musicId;

	public String getRelationId() {
		return relationId;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public String getTopicId() {
		return topicId;
	}

	public String getAlbumId() {
		return albumId;
	}

	public String getMusicId() {
		return musicId;
	}
}
