/*
 * Base activity for the app's screens, built on AdActivityBase. onCreate opens the private
 * "CoinMaster" preferences and publishes them through the static prefStore, which the slot and
 * wheel classes use to read and write coin totals. The other methods handle view clicks that leave
 * the app or open a remotely configured quiz link, and build two non-cancelable dialogs whose
 * buttons hand off to NavClickListener or ActionClickListener.
 */
package com.cynoria.casinozone;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ads.AdActivityBase;
import app.listeners.ActionClickListener;

import java.util.Objects;

public abstract class CoinBaseActivity extends AdActivityBase {
    /**
     * Static, so each subclass's onCreate replaces it with a new store. SlotSpinRunnable and
     * WheelSpinAnimationListener reach the coin totals through it.
     */
    public static CoinStore prefStore;
    /**
     * showMessageDialog stores its popup here, replacing any earlier one. showExitDialog keeps its
     * dialog in a local instead, so this field never refers to the exit dialog.
     */
    public Dialog dialog;

    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit_custom);
        // Not cancelable, so back presses and outside taps leave it open, and the Exit and Stay
        // buttons are the way out.
        dialog.setCancelable(false);
        // Full width, height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background hides the default dialog frame, so only the layout's own
        // drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        
        RelativeLayout smallNativeContainer = dialog.findViewById(R.id.container_small_native);
        // Passes the dialog's ad container to the inherited showNativeAd.
        showNativeAd(smallNativeContainer);
        
        // Exit uses NavClickListener mode 0 bound to this activity, while Stay uses
        // ActionClickListener mode 9 bound to the dialog itself.
        dialog.findViewById(R.id.txt_exit).setOnClickListener(new NavClickListener(this, 0));
        dialog.findViewById(R.id.txt_stay).setOnClickListener(new ActionClickListener(dialog, 9));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoinStore store = new CoinStore();
        // Every screen opens the same "CoinMaster" file, so coin totals carry across screens.
        SharedPreferences sharedPreferences = getSharedPreferences("CoinMaster", MODE_PRIVATE);
        store.preferences = sharedPreferences;
        // One editor is created here and kept on the store. WheelSpinAnimationListener takes a
        // fresh edit() before it writes.
        store.editor = sharedPreferences.edit();
        // The store is assigned only after both preferences and editor are filled, so code that
        // reads prefStore finds both set.
        prefStore = store;
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    public void onPolicyClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The address comes from the policy_url string resource. CATEGORY_BROWSABLE restricts
        // matching to activities that accept browsable links.
        intent.setData(Uri.parse(getString(R.string.policy_url)));
        startActivity(intent);
    }

    public void onRateClick(View view) {
        // Tries the store app's market scheme first, using the running package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // These flags open the store page as its own document task and keep it out of the history
        // once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // If nothing handles the market scheme, this falls back to the web store page. This
            // address uses a fixed package id, not getPackageName().
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.cynoria.casinozone")));
        }
    }

    public void quizclick_list(View view) {
        String linkUrl = remoteConfig.getQuizUrl();
        if (linkUrl == null) {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (linkUrl.isEmpty()) {
            return;
        }
        if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://")) {
            linkUrl = "http://" + linkUrl;
        }
        Uri parseUri = Uri.parse(linkUrl);
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setUrlBarHidingEnabled(true);
            // OR-ing with -16777216 sets every alpha bit, so the toolbar colour is fully opaque
            // whatever alpha the colour resource carries.
            int color = getResources().getColor(R.color.black) | -16777216;
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build());
            builder.setCloseButtonIcon(AdActivityBase.drawableToBitmap(getDrawable(R.drawable.ic_arrow_back_)));
            CustomTabsIntent customTabs = builder.build();
            // Pinning the package means only that browser can handle the tab. If the launch fails,
            // the exception is caught below and only printed.
            customTabs.intent.setPackage("com.android.chrome");
            customTabs.launchUrl(this, parseUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareAppClick(View view) {
        try {
            Intent intent = new Intent();
            // The share intent is wrapped in a chooser with the title below. Any failure is
            // printed and not shown to the user.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Share\nhttps://play.google.com/store/apps/details?id=com.cynoria.casinozone");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share this via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMessageDialog(String title, String message) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // The fade-zoom animation is set on the window attributes before show(), so it applies
        // when the popup appears.
        window.getAttributes().windowAnimations = R.style.Animation_FadeZoom;
        // Not cancelable, so the OK button, wired to NavClickListener mode 1, is the way to leave.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_popup);
        TextView titleText = dialog.findViewById(R.id.txt_popup_title);
        TextView messageText = dialog.findViewById(R.id.txt_popup_msg);
        TextView okButton = dialog.findViewById(R.id.btn_popup_ok);
        titleText.setText(title);
        messageText.setText(message);
        okButton.setOnClickListener(new NavClickListener(this, 1));
        dialog.show();
    }
}
