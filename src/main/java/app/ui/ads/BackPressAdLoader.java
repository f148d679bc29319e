/*
 * Builds and shows an exit-confirmation dialog with a custom layout holding one of two promo
 * images, chosen at random, each opening its own target when tapped. The constructor prepares the
 * dialog builder, and each show() creates a new dialog from whichever builder is current. Exit
 * disposes the ads inside the layout and closes the activity stack, while Cancel dismisses the
 * dialog and rebuilds the builder, so the next show gets a freshly inflated layout.
 */
package app.ui.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.torvivan.Model.OtherApps;
import com.torvivan.kannadajokes.R;

import java.util.Random;

import app.ads.util.AdLauncher;
import app.ads.util.AdUtils;

public class BackPressAdLoader {
    private b_2.a_2 dialogBuilder;
    private b_2 exitDialog;
    private View container;
    private TextView titleView;
    private ImageView bannerImage;
    private MaterialCardView cardView;
    private OtherApps otherApps;
    private final FirebaseRemoteConfig remoteConfig;
    private final Activity activity;
    private SharedPreferences otherAppsPrefs;
    private SharedPreferences appPrefs;
    Gson gson = new Gson();

    private int dismissCount = 0;

    /**
     * Each call inflates a new layout and picks an image immediately, before any show().
     */
    public static BackPressAdLoader create(Activity activity) {
        AdUtils.log("BackPressAdLoader#init");
        return new BackPressAdLoader(activity);
    }

    private BackPressAdLoader(Activity activity) {
        this.exitDialog = null;
        this.dialogBuilder = null;
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        this.activity = activity;
        buildDialog(activity);
    }

    private void buildDialog(Activity activity) {
        if (this.otherApps != null) {
            this.otherApps = null;
        }

        this.container = View.inflate(activity, R.layout.backpress_ad, null);

        this.cardView = container.findViewById(R.id.cardView);
        this.titleView = container.findViewById(R.id.title);
        this.bannerImage = container.findViewById(R.id.image_banner);
        otherAppsPrefs = activity.getSharedPreferences("other_apps_data", Context.MODE_PRIVATE);
        appPrefs = activity.getPreferences(Context.MODE_PRIVATE);

        dialogBuilder = new b_2.a_2(getActivity())
                .k("Exit App")
                .g("Are you sure to Exit the App?")
                .d(false)
                .j("Exit", (dialog, which) -> {
                    onExitClicked(activity, dialog, which);
                })
                .h("Cancel", (dialog, which) -> {
                    onCancelClicked(activity, dialog, which);
                });
        // The container is replaced on every rebuild, so each new builder must be given the
        // current one.
        dialogBuilder.l(container);

        // The image is picked when the dialog is built, so repeated shows without a Cancel keep
        // the same image.
        setupRandomImage();

    }

    private void onExitClicked(Activity activity, DialogInterface dialog, int which) {
        // Relies on backpress_ad containing a banner_holder view, because disposeAdsIn looks it up
        // inside this container.
        AdUtils.disposeAdsIn(container);
        // finishAffinity closes this activity and every activity below it in the same task.
        activity.finishAffinity();
    }

    private void onCancelClicked(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Cancel resets the count and rebuilds, so the next show gets a freshly inflated layout
        // and a new random image.
        this.dismissCount = 0;
        buildDialog(activity);
    }

    private Activity getActivity() {
        return activity;
    }

    private void setupRandomImage() {
        // Captured by the click listener, so a tap always opens the target that matches the image
        // shown.
        boolean useQuiz = new Random().nextBoolean();

        // Set the image randomly
        bannerImage.setImageResource(useQuiz ? R.drawable.quizop : R.drawable.astrozop);

        // Hide title
        titleView.setVisibility(View.GONE);

        // Set click behavior
        bannerImage.setOnClickListener(v -> {
            Context context = v.getContext();
            if (useQuiz) {
                AdLauncher.openQuiz(context);
            } else {
                AdLauncher.openAstro(context);
            }
        });
    }

    public synchronized void show() {
        // Each call builds a new dialog, and the earlier exitDialog reference is overwritten.
        this.exitDialog = this.dialogBuilder.a();
        this.exitDialog.show();

        // setAllCaps(false) keeps the labels as written, so the buttons read "Exit" and "Cancel"
        // rather than "EXIT" and "CANCEL".
        this.exitDialog.h(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        this.exitDialog.h(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);


    }


}
