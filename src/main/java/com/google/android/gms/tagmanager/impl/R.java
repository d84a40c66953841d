package com.google.android.gms.tagmanager.impl;

/**
 * Android resource identifiers.
 */
public final class R {
  private R() {}

  public static final class string {
    private string() {}
    public static final int tagmanager_preview_dialog_button = 2131887302;
    public static final int tagmanager_preview_dialog_message = 2131887303;
    public static final int tagmanager_preview_dialog_title = 2131887304;
  }
}
