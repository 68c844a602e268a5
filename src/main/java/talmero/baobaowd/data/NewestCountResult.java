/*
 * Holds eleven int counters, each with a plain getter and a plain setter, so a caller fills them
 * one at a time and reads them back. No method reads or changes any field other than its own, and
 * the class does no arithmetic across counts.
 */
package talmero.baobaowd.data;

/**
 * 获取最新数量的结果类
 * 
 * 
 */
public class NewestCountResult {

	/**
	 * All counters are primitive ints, so none can be null, and a new instance reads 0 for every
	 * count until its setter runs.
	 */
	private int feedCount;
	private int messageCount;
	private int postCount;
	private int mailCount;
	private int questionCount;
	private int answerCount;
	private int accAnswerCount;
	private int appreciationCount;
	private int fanliCount;// 新返利数量
	/**
	 * Kept apart from fanliCount; nothing here sums or compares the two values.
	 */
	private int mallFanliCount;
	private int cashCount; // 提现
	
	public int getAccAnswerCount() {
		return accAnswerCount;
	}

	public int getAnswerCount() {
		return answerCount;
	}

	public int getAppreciationCount() {
		return appreciationCount;
	}

	public int getCashCount() {
		return cashCount;
	}

	public int getFanliCount() {
		return fanliCount;
	}

	public int getFeedCount() {
		return feedCount;
	}
	
	public int getMailCount() {
		return mailCount;
	}

	public int getMallFanliCount() {
		return mallFanliCount;
	}

	public int getMessageCount() {
		return messageCount;
	}

	public int getPostCount() {
		return postCount;
	}

	public int getQuestionCount() {
		return questionCount;
	}

	/**
	 * Stores the value as given, as every setter here does: none checks for negative numbers, so
	 * callers must keep counts in range themselves.
	 */
	public void setAccAnswerCount(int accAnswerCount) {
		this.accAnswerCount = accAnswerCount;
	}

	public void setAnswerCount(int answerCount) {
		this.answerCount = answerCount;
	}

	public void setAppreciationCount(int appreciationCount) {
		this.appreciationCount = appreciationCount;
	}

	public void setCashCount(int cashCount) {
		this.cashCount = cashCount;
	}

	public void setFanliCount(int fanliCount) {
		this.fanliCount = fanliCount;
	}

	public void setFeedCount(int feedCount) {
		this.feedCount = feedCount;
	}

	public void setMailCount(int mailCount) {
		this.mailCount = mailCount;
	}

	public void setMallFanliCount(int mallFanliCount) {
		this.mallFanliCount = mallFanliCount;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}

	public void setPostCount(int postCount) {
		this.postCount = postCount;
	}

	public void setQuestionCount(int questionCount) {
		this.questionCount = questionCount;
	}

}
