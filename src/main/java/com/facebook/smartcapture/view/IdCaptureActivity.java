package com.facebook.smartcapture.view;

import androidx.fragment.app.FragmentActivity;

import app.components.CapturePresenter;

/**
 * Screen that captures photos of an ID document. Its fragments (camera, overlay) are plain
 * fragments of the capture library; mPresenter drives the capture of each side.
 */
public class IdCaptureActivity extends FragmentActivity {
    public CapturePresenter mPresenter;
}
