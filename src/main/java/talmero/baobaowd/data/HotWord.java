/*
 * Holds one hot word string, exposed only through a getter.
 */
package talmero.baobaowd.data;

/**
 * 热词
 */
public class HotWord {
	private String word;

	public String getWord() {
		return word;
	}
}
