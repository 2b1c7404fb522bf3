package com.example.accountingone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.accountingone.activity.ProiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J1 to J4 and J24: privacy gate, agreement pages, register, log in, log out. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {

    @Test
    public void launchShowsPrivacyDialogWithTipsAndBothLinks() {
        ProiveActivity activity = Robolectric.buildActivity(ProiveActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        String text = tips.getText().toString();
        assertEquals(activity.getString(R.string.privacy_tips), text);
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        Spanned spanned = (Spanned) tips.getText();
        assertEquals(activity.getString(R.string.privacy_tips_key1),
                text.substring(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])));
        assertEquals(activity.getString(R.string.privacy_tips_key2),
                text.substring(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])));
    }
}
