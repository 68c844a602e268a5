/*
 * Holds a rotation in degrees and a horizontal-mirror flag for transform; the no-argument form
 * means neither.
 */
package com.alibaba.cchannel.push.downloader.decode;

/**
 * Image orientation.
 */
public final class Orientation {

  final int rotation;
  final boolean mirrored;

  Orientation() {
    rotation = 0;
    mirrored = false;
  }

  Orientation(int rotation, boolean mirrored) {
    this.rotation = rotation;
    this.mirrored = mirrored;
  }
}
