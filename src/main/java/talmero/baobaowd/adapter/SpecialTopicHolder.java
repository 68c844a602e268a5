/*
 * View holder that keeps the single SpecialTopicView of a SpecialTopicAdapter row.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.defineview.SpecialTopicView;

final class SpecialTopicHolder {
	public SpecialTopicView topicView;
	final SpecialTopicAdapter adapter;

	SpecialTopicHolder(SpecialTopicAdapter adapter) {
		this.adapter = adapter;
	}
}
