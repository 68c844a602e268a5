/*
 * Kinds of attachment a post step can carry; StepItem defaults to Image.
 */
package talmero.baobaowd.entity;

/**
 * 附件类型
 */
public enum YoYoFileType {
	Image, Video, audio
}
