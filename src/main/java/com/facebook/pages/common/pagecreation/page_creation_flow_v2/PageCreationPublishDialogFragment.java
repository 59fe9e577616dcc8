/*
 * Shows a dialog that inflates its own layout, attaches a PublishClickListener and a
 * PublishCancelClickListener, each given this fragment, to its two buttons, and lets a touch
 * outside the dialog cancel it.
 */
package com.facebook.pages.common.pagecreation.page_creation_flow_v2;

import app.components.BaseDialogFragment;
import app.components.PageCreationPicturesAndPublishFragment;
import app.components.PublishCancelClickListener;
import app.components.PublishClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PageCreationPublishDialogFragment extends BaseDialogFragment {

  /**
   * Public and not assigned anywhere in this class, so any value it holds comes from outside code.
   */
  public PageCreationPicturesAndPublishFragment publishListener;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131558463, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    findViewById(2131363654).setOnClickListener(new PublishClickListener(this));
    findViewById(2131363655).setOnClickListener(new PublishCancelClickListener(this));
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Cancelling by an outside touch closes the dialog without running either button's listener.
    dialog.setCanceledOnTouchOutside(true);

    return dialog;
  }
}
