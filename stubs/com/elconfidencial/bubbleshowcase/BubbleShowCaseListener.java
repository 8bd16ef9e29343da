// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseListener (BubbleShowCase library,
// not served by any registry here): told when the user taps the highlighted target or the close
// control of a bubble.
package com.elconfidencial.bubbleshowcase;

public interface BubbleShowCaseListener {

    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onClose(BubbleShowCase bubbleShowCase);
}
