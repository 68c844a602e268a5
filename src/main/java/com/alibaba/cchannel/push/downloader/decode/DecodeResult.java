package com.alibaba.cchannel.push.downloader.decode;

/**
 * Image information read before decoding.
 */
public final class DecodeResult {

  final Orientation info;

  DecodeResult(Orientation info) {
    this.info = info;
  }
}
