// Stand-in for React Native's frame timings sent to the inspector.
package com.facebook.react.devsupport.inspector;

/**
 * Empty, whereas React Native's carries a frame's timing values.
 */
public class FrameTimingSequence {
}
