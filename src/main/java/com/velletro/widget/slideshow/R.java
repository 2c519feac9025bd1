package com.velletro.widget.slideshow;

public final class R {
  private R() {}

  public static final class attr {
    public static final int enableAutoAdvance=0x7f040197;
    public static final int loop=0x7f0402cb;
    public static final int playlist=0x7f040380;
    public static final int selector=0x7f0403c0;
    public static final int slideDuration=0x7f0403e0;
    public static final int transition=0x7f0404c1;
    public static final int transitionDuration=0x7f0404c3;

    private attr() {}
  }
  public static final class id {
    public static final int fade=0x7f0901ec;
    public static final int flipHorizontal=0x7f090208;
    public static final int flipVertical=0x7f090209;
    public static final int none=0x7f09030e;
    public static final int progress_indicator;
    public static final int random=0x7f0903b8;
    public static final int sequential=0x7f090416;
    public static final int slideAndZoom=0x7f09042d;
    public static final int zoom=0x7f090525;

    static {
      progress_indicator=0x7f0903b4;
    }

    private id() {}
  }
  public static final class styleable {
    public static final int SlideShowView_enableAutoAdvance=0;
    public static final int SlideShowView_loop=1;
    public static final int SlideShowView_playlist=2;
    public static final int SlideShowView_selector=3;
    public static final int SlideShowView_slideDuration=4;
    public static final int SlideShowView_transition=5;
    public static final int SlideShowView_transitionDuration=6;
    public static final int[] SlideShowView={
      0x7f040197, 0x7f0402cb, 0x7f040380, 0x7f0403c0,
      0x7f0403e0, 0x7f0404c1, 0x7f0404c3
    };

    private styleable() {}
  }
}
