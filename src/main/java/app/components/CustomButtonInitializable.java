package app.components;

import com.facebook.widget.titlebar.CustomTitleBarButtonInitParams;

/**
 * Implemented by title bar action views that accept custom button init params.
 */
public interface CustomButtonInitializable {
  /**
   * bindMenu calls this only for views inflated from actionViewResId.
   */
  void setCustomButtonInitParams(CustomTitleBarButtonInitParams params);
}
