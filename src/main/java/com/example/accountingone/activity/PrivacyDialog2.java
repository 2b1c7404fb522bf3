/*
 * Dialog with the privacy layout and theme that neither back nor a touch outside can cancel, so
 * only code calling dismiss closes it.
 */
package com.example.accountingone.activity;

import android.app.Dialog;
import android.content.Context;

import com.example.accountingone.R;

public class PrivacyDialog2 extends Dialog {
    public PrivacyDialog2(Context context) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_privacy2);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
