/*
 * Serves as the settings screen for the Urdu keyboard: each control writes its value to default
 * SharedPreferences through one shared editor and also copies it into static fields on
 * Urdu_All_Utils_Value. onCreate first measures the display to get default portrait and landscape
 * keyboard heights, then loads preferences and binds the views. Binding restores each control from
 * those static fields, and only after that are the listeners attached. The screen also offers a
 * share/rate popup and two colour pickers that edit the selected theme's key and preview text
 * colours. A banner ad is shown: AdMob first, with a Facebook Audience Network banner as the
 * fallback, and a shimmer placeholder covers the slot while loading.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.AppUtilClass;
import taltavo.TextToSpeech.Urdu_Keyboard.colorPicker.ColorPickerDialog;

/**
 * Every listener here writes through the single editor in edit, so a write persists whatever else
 * is pending on it too. Settings are saved when the user lets go of a slider or ticks a box, never
 * on a separate save action.
 */
public class Urdu_Keyboard_IME_Setting_Activity extends Activity {
    ImageButton btnBack, btnSetting;
    CheckBox chkSuggestionOnOff, chkSoundOnOff, chkVibrateOnOff, chkPreviewOnOff,
            chkCapsOnOff, chkUrduLinear;
    SeekBar soundVolume, heightSeeker, landheightSeeker, SuggetionTextSize;
    /**
     * Taken from prefs once in onCreate and reused by every handler. Each handler calls apply when
     * isUpHoneycomb is set and commit otherwise; apply writes in the background and commit blocks
     * until it is written.
     */
    SharedPreferences.Editor edit;
    SharedPreferences prefs;
    Intent intent;
    /**
     * Labels of the settings popup, in the same order as the positions handled in openPopupMenu:
     * position 0 shares the app and position 1 opens its store page.
     */
    String[] arr = {
            "Tell Your Friend",
            "Rate Us"
    };
    /**
     * Colour swatches next to the two colour buttons, repainted by displayColor once a colour is
     * picked.
     */
    View textColorview, previewTextColorview;
    /**
     * Working colour shared by the colour-button handlers, openDialog and displayColor. A button
     * handler loads the theme's current colour into it, and onOk replaces it with the picked one.
     */
    int color = Color.YELLOW;
    /**
     * Pixel bases that the height sliders offset from, computed from the display in onCreate. They
     * must be set before FindViewByIDs runs.
     */
    int defaultKeyboardHeight = 0;
    int defaultKeyboardHeightland = 0;
    /**
     * Set from the "backflg" intent extra; when true, back also starts the home activity.
     */
    boolean flag = false;
    FrameLayout fl_admob_banner_container;
    LinearLayout ll_fb_banner_container;
    /**
     * Kept as a field so the AdMob failure callback can fall back to this Facebook banner id.
     */
    String fb_banner;
    private com.facebook.ads.AdView fbadView;
    RelativeLayout rlads;
    ShimmerFrameLayout shimmerFrameLayout;
    private AdView adView;
    int screenWidth = 0;
    int screenHieght = 0;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // With flag set, the home activity is started as a new task before super finishes this
        // screen. Otherwise back only closes this activity.
        if (flag) {
            Intent intent = new Intent(getApplicationContext(), Urdu_Home_Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_keypad_setting_activity);
        // Runs the incoming intent through onNewIntent once at creation, so the launch intent
        // takes the same path as later intents.
        onNewIntent(getIntent());
        initilizeAds();
        // Reads the display size in pixels from the application's window manager.
        WindowManager mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        // Portrait default is a third of the long side: 1920 px gives 640 px.
        defaultKeyboardHeight = Math.max(dm.heightPixels, dm.widthPixels) / 3;
        // Landscape default is half the short side, in either orientation: 1080 px gives 540 px.
        defaultKeyboardHeightland = Math.min(dm.heightPixels, dm.widthPixels) / 2;
        // Kept from the same metrics; these do not change while the activity is open.
        screenWidth = dm.widthPixels;
        screenHieght = dm.heightPixels;

        // prefs must be assigned before findViewByID, which reads "urduLinear" from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        edit = prefs.edit();
        // Missing extra defaults to false, so back behaves normally.
        flag = getIntent().getBooleanExtra("backflg", false);
        // View binding comes before the listeners below are attached. The restoring setChecked and
        // setProgress calls therefore run while no listener is set, and restoring does not write
        // anything back to preferences.
        findViewByID();
        FindViewByIDs();

        // Each check box follows one pattern: write the boolean under its own key, persist, then
        // update the matching static flag so code reading Urdu_All_Utils_Value sees the change
        // without reloading preferences.
        chkSuggestionOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                edit.putBoolean("suggestionEnable", arg1);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
                Urdu_All_Utils_Value.isSuggestionView = arg1;
            }
        });

        chkSoundOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

                edit.putBoolean("soundEnable", arg1);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
                Urdu_All_Utils_Value.isSoundOn = arg1;
            }
        });
        chkVibrateOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                edit.putBoolean("vibEnable", arg1);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
                Urdu_All_Utils_Value.isVibrateOn = arg1;
            }
        });
        chkPreviewOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                edit.putBoolean("prevEnable", arg1);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
                Urdu_All_Utils_Value.isPreviewEnabled = arg1;
            }
        });
        chkCapsOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                edit.putBoolean("capsEnable", arg1);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
                Urdu_All_Utils_Value.isCapsOn = arg1;
            }
        });
        chkUrduLinear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton b, boolean arg1) {
                edit.putBoolean("urduLinear", arg1);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
                Urdu_All_Utils_Value.isLinearOn = arg1;
            }
        });

        chkUrduLinear.setChecked(prefs.getBoolean("urduLinear", false));

        // Volume is saved only when the drag ends, as both the raw step under "progress" and a
        // fraction under "soundLevel".
        soundVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Urdu_All_Utils_Value.progress = soundVolume.getProgress();
                // Dividing by 100.0f turns the 0..100 slider range set in findViewByID into
                // 0.0..1.0; step 75 gives 0.75.
                Urdu_All_Utils_Value.mFxVolume = (float) (Urdu_All_Utils_Value.progress / 100.0f);
                edit.putInt("progress", Urdu_All_Utils_Value.progress);
                edit.putFloat("soundLevel", Urdu_All_Utils_Value.mFxVolume);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }
        });

        // This and the handler on backPress below are both bound to urd_BackButton. The later
        // setOnClickListener replaces this one, and both just call onBackPressed.
        btnBack.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                onBackPressed();
            }
        });

        // The popup is anchored under the settings button and uses the application context for the
        // package name in its links.
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPopupMenu(getApplicationContext(), btnSetting);

            }
        });

        // The portrait slider has five steps (max 4, set in FindViewByIDs) that map to offsets
        // from defaultKeyboardHeight. The offset passed to pxFromDp is 20 for step 0 (subtracted),
        // none for step 1, and 60, 110 or 160 added for steps 2, 3 and 4.
        heightSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {

                int progress = heightSeeker.getProgress();
                switch (progress) {
                    case 0:
                        Urdu_All_Utils_Value.DynamicKeyboardHeight = defaultKeyboardHeight - (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 20));
                        break;
                    case 1:
                        Urdu_All_Utils_Value.DynamicKeyboardHeight = defaultKeyboardHeight;
                        break;
                    case 2:
                        Urdu_All_Utils_Value.DynamicKeyboardHeight = defaultKeyboardHeight + (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 60));
                        break;
                    case 3:
                        Urdu_All_Utils_Value.DynamicKeyboardHeight = defaultKeyboardHeight + (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 110));
                        break;
                    case 4:
                        Urdu_All_Utils_Value.DynamicKeyboardHeight = defaultKeyboardHeight + (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 160));
                        break;
                    default:
                        Urdu_All_Utils_Value.DynamicKeyboardHeight = defaultKeyboardHeight;
                        break;
                }

                // Both the pixel height and the step are saved: the keyboard reads the height, and
                // this screen restores the slider from the step.
                Urdu_All_Utils_Value.progressDefault = progress;
                edit.putInt("keyboardHeight", Urdu_All_Utils_Value.DynamicKeyboardHeight);
                edit.putInt("progressDefault", Urdu_All_Utils_Value.progressDefault);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }
        });

        // Looks up the same back button as btnBack and replaces its click handler with one that
        // does the same thing.
        ImageButton backPress = (ImageButton) findViewById(R.id.urd_BackButton);
        backPress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The landscape slider has five steps around defaultKeyboardHeightland with offsets passed
        // to pxFromDp: 20 and 10 subtracted for steps 0 and 1, none for step 2, and 20 and 40
        // added for steps 3 and 4. Step 2 is the neutral step here, whereas step 1 is neutral for
        // portrait.
        landheightSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {

                int progress = landheightSeeker.getProgress();
                switch (progress) {
                    case 0:
                        Urdu_All_Utils_Value.DpToPx(getApplicationContext(), 20);
                        Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape = defaultKeyboardHeightland - (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 20));
                        break;
                    case 1:
                        Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape = defaultKeyboardHeightland - (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 10));
                        break;
                    case 2:
                        Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape = defaultKeyboardHeightland;
                        break;
                    case 3:
                        Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape = defaultKeyboardHeightland + (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 20));
                        break;
                    case 4:
                        Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape = defaultKeyboardHeightland + (Urdu_All_Utils_Value.pxFromDp(getApplicationContext(), 40));
                        break;
                    default:
                        Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape = defaultKeyboardHeightland;
                        break;
                }


                // Saved in the same way as the portrait pair, under the "Land" keys.
                Urdu_All_Utils_Value.progressDefaultLand = progress;
                edit.putInt("keyboardHeightLand", Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape);
                edit.putInt("progressDefaultLand", Urdu_All_Utils_Value.progressDefaultLand);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }
        });

        // The text size is stored as slider step plus 10, so the 0..9 steps give sizes 10 through
        // 19.
        SuggetionTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Step 4 gives size 14. FindViewByIDs reverses this with % 10.
                Urdu_All_Utils_Value.suggestiontextsize = SuggetionTextSize.getProgress() + 10;
                edit.putInt("suggetiontextsize", Urdu_All_Utils_Value.suggestiontextsize);
                if (Urdu_All_Utils_Value.isUpHoneycomb) {
                    edit.apply();
                } else {
                    edit.commit();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }
        });
    }


    /**
     * Inflates a list of the arr labels into a focusable PopupWindow shown below the anchor
     * button. The item listener dismisses the popup after acting on the chosen row.
     */
    public void openPopupMenu(final Context context, ImageButton button) {
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // The root is null because the view is attached by the PopupWindow, not by a parent
        // layout.
        View popupView = layoutInflater.inflate(R.layout.urdu_popup_item_view, null);
        final ListView list = (ListView) popupView.findViewById(R.id.urd_listView1);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getApplicationContext(), R.layout.urdu_menu_list_item_view,
                R.id.textdata, arr);

        list.setAdapter(adapter);

        // Passing true makes the window focusable so it takes touches and the back key while open.
        final PopupWindow mDropdown = new PopupWindow(popupView,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        // A non-null background is what lets a PopupWindow close on a touch outside it.
        mDropdown.setBackgroundDrawable(new BitmapDrawable());
        mDropdown.setAnimationStyle(R.style.PauseDialogAnimation);

        // The x and y offsets from the anchor come from the popup_x and popup_y dimension
        // resources.
        mDropdown.showAsDropDown(button, (int) getResources().getDimension(R.dimen.popup_x), (int) getResources().getDimension(R.dimen.popup_y));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                switch (position) {
                    case 0:
                        // Row 0 sends a plain-text message with the app's store link through a
                        // chooser. Any exception is swallowed, and the popup closes either way.
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    getResources().getString(R.string.app_name));
                            intent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "\nLet me recommend you this application\n\n"
                                            + "https://play.google.com/store/apps/details?id="
                                            + context.getPackageName() + " \n\n");
                            startActivity(Intent.createChooser(intent,
                                    "Choose one"));
                        } catch (Exception e) {
                        }
                        mDropdown.dismiss();
                        break;
                    case 1:
                        // Row 1 tries the market: scheme first. When no app handles it,
                        // ActivityNotFoundException falls back to the web address of the same
                        // store page.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id="
                                            + context.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("http://play.google.com/store/apps/details?id="
                                            + context.getPackageName())));
                        }
                        mDropdown.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Binds the check boxes and the volume slider and sets them from the static values in
     * Urdu_All_Utils_Value. The linear option is the exception: it is read from prefs.
     */
    private void findViewByID() {
        btnBack = (ImageButton) findViewById(R.id.urd_BackButton);
        btnSetting = (ImageButton) findViewById(R.id.urd_btnkeyboardSetting);

        chkCapsOnOff = (CheckBox) findViewById(R.id.urd_checkBox1);
        chkPreviewOnOff = (CheckBox) findViewById(R.id.urd_checkBox2);
        chkVibrateOnOff = (CheckBox) findViewById(R.id.urd_checkBox3);
        chkSoundOnOff = (CheckBox) findViewById(R.id.urd_checkBox4);
        chkUrduLinear = (CheckBox) findViewById(R.id.urd_checkBox9);

        chkSuggestionOnOff = (CheckBox) findViewById(R.id.urd_checkBox5);

        soundVolume = (SeekBar) findViewById(R.id.urd_seekBar1);

        // Reflect the current settings on the check boxes
        if (Urdu_All_Utils_Value.isSuggestionView) {
            chkSuggestionOnOff.setChecked(true);
        } else {
            chkSuggestionOnOff.setChecked(false);
        }

        // Each if/else here just copies the static flag onto its check box.
        if (Urdu_All_Utils_Value.isSoundOn) {
            chkSoundOnOff.setChecked(true);
        } else {
            chkSoundOnOff.setChecked(false);
        }

        if (Urdu_All_Utils_Value.isVibrateOn) {
            chkVibrateOnOff.setChecked(true);
        } else {
            chkVibrateOnOff.setChecked(false);
        }
        if (Urdu_All_Utils_Value.isPreviewEnabled) {
            chkPreviewOnOff.setChecked(true);
        } else {
            chkPreviewOnOff.setChecked(false);
        }
        if (Urdu_All_Utils_Value.isCapsOn) {
            chkCapsOnOff.setChecked(true);
        } else {
            chkCapsOnOff.setChecked(false);
        }
        // Unlike the other boxes, this one is restored from preferences with false as the default
        // when the key is absent.
        chkUrduLinear.setChecked(prefs.getBoolean("urduLinear", false));


        // The max must be set before the progress, or a stored value above the old maximum would
        // be clamped.
        soundVolume.setMax(100);
        soundVolume.setProgress(Urdu_All_Utils_Value.progress);
    }

    /**
     * Binds the two height sliders, the text-size slider and the colour controls, restoring each
     * from Urdu_All_Utils_Value. It needs defaultKeyboardHeight and defaultKeyboardHeightland
     * already computed.
     */
    private void FindViewByIDs() {
        heightSeeker = (SeekBar) findViewById(R.id.urd_seekBarHeight);
        heightSeeker.setMax(4);
        Urdu_All_Utils_Value.DpToPx(getApplicationContext(), 20);
        // A height of -1 means no height has been chosen yet. The default height is then stored
        // and the slider is put on its neutral step; otherwise the saved step is restored.
        if (Urdu_All_Utils_Value.DynamicKeyboardHeight == (-1)) {
            Urdu_All_Utils_Value.DynamicKeyboardHeight = defaultKeyboardHeight;
            heightSeeker.setProgress(1);
        } else {
            heightSeeker.setProgress(Urdu_All_Utils_Value.progressDefault);
        }

        landheightSeeker = (SeekBar) findViewById(R.id.urd_seekBarLandHeight);
        landheightSeeker.setMax(4);
        Urdu_All_Utils_Value.DpToPx(getApplicationContext(), 20);
        // Same sentinel check for landscape, where the neutral step is 2.
        if (Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape == (-1)) {
            Urdu_All_Utils_Value.DpToPx(getApplicationContext(), 20);
            Urdu_All_Utils_Value.DynamicKeyboardHeightLandScape = defaultKeyboardHeightland;
            landheightSeeker.setProgress(2);
        } else {
            landheightSeeker.setProgress(Urdu_All_Utils_Value.progressDefaultLand);
        }

        /* Restore the previous suggestion text size */
        SuggetionTextSize = (SeekBar) findViewById(R.id.urd_seekBarTextSize);
        // Nine is the top step, matching the +10 mapping in the listener.
        SuggetionTextSize.setMax(9);
        // Turns the stored size back into a step; size 17 gives step 7. This relies on the stored
        // size staying within 10..19.
        SuggetionTextSize.setProgress(Urdu_All_Utils_Value.suggestiontextsize % 10);

        textColorview = findViewById(R.id.urd_textColorview);
        previewTextColorview = findViewById(R.id.urd_previewColorview);
        // urroundrect is cast to GradientDrawable so setColor can tint it with the selected
        // theme's saved colour. Both swatches use the tmp arrays indexed by selectedThemeNo.
        textColorview.setBackgroundResource(R.drawable.urroundrect);
        ((GradientDrawable) textColorview.getBackground()).setColor(Color.parseColor(Urdu_All_Utils_Value.tmpthemeTextColor[Urdu_All_Utils_Value.selectedThemeNo]));
        previewTextColorview.setBackgroundResource(R.drawable.urroundrect);
        ((GradientDrawable) previewTextColorview.getBackground()).setColor(Color.parseColor(Urdu_All_Utils_Value.tmppreviewTextColor[Urdu_All_Utils_Value.selectedThemeNo]));
        ImageButton textColor = (ImageButton) findViewById(R.id.urd_textColorBtn);

        // The picker starts from the theme's entry in themeTextColor. The picked colour is written
        // to tmpthemeTextColor in displayColor.
        textColor.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the array entry must be a valid colour string.
                color = Color.parseColor(Urdu_All_Utils_Value.themeTextColor[Urdu_All_Utils_Value.selectedThemeNo]);
                openDialog(false, true);
            }
        });

        // Same flow as the text-colour button, but for the preview colour; false selects the
        // preview branch of displayColor.
        ImageButton previewTextColor = (ImageButton) findViewById(R.id.urd_ChngePreviewColorBtn);
        previewTextColor.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                color = Color.parseColor(Urdu_All_Utils_Value.previewTextColor[Urdu_All_Utils_Value.selectedThemeNo]);
                openDialog(false, false);
            }
        });
    }

    /**
     * Opens the colour picker seeded with color. Only onOk acts; cancel leaves every value
     * unchanged.
     */
    void openDialog(boolean supportsAlpha, final boolean textmate) {
        ColorPickerDialog dialog = new ColorPickerDialog(this, color, supportsAlpha, new ColorPickerDialog.OnAmbilWarnaListener() {

            @Override
            public void onOk(ColorPickerDialog dialog, int tmpcolor) {
                Toast.makeText(getApplicationContext(), "Color Successfully Set", Toast.LENGTH_SHORT).show();
                // The picked colour goes to the field first, because displayColor reads it from
                // there, not from a parameter.
                color = tmpcolor;
                displayColor(textmate);
            }

            @Override
            public void onCancel(ColorPickerDialog dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Writes the picked colour into the selected theme's slot, saves the whole array as one
     * comma-joined string and repaints the swatch. textmate chooses the text array (true) or the
     * preview array (false).
     */
    void displayColor(boolean textmate) {

        if (textmate) {
            // %08x prints all 32 bits as eight hex digits, and the last six are kept, which drops
            // the alpha byte. 0xFF336699 gives "Current color: ff336699" and is stored as
            // "#336699".
            String colorValue = String.format("Current color: %08x", color);
            Urdu_All_Utils_Value.tmpthemeTextColor[Urdu_All_Utils_Value.selectedThemeNo] = "#" + colorValue.substring(colorValue.length() - 6, colorValue.length());
            StringBuilder colorBuilder = new StringBuilder();
            // Every theme's entry is written, each followed by a comma, so the saved string ends
            // with a trailing comma.
            for (String colorCode : Urdu_All_Utils_Value.tmpthemeTextColor) {
                colorBuilder.append(colorCode).append(",");
            }
            // Only the text colour sets the isTextColorSet marker, both in preferences and in the
            // static field.
            edit.putBoolean("isTextColorSet", true);
            Urdu_All_Utils_Value.isTextColorSet = true;
            edit.putString("textcolor", colorBuilder.toString());
            if (Urdu_All_Utils_Value.isUpHoneycomb) {
                edit.apply();
            } else {
                edit.commit();
            }
            ((GradientDrawable) textColorview.getBackground()).setColor(Color.parseColor(Urdu_All_Utils_Value.tmpthemeTextColor[Urdu_All_Utils_Value.selectedThemeNo]));
        } else {
            // Same six-digit conversion as above, for the preview colour.
            String colorValue = String.format("Current color: %08x", color);
            Urdu_All_Utils_Value.tmppreviewTextColor[Urdu_All_Utils_Value.selectedThemeNo] = "#" + colorValue.substring(colorValue.length() - 6, colorValue.length());

            StringBuilder colorBuilder = new StringBuilder();
            for (String colorCode : Urdu_All_Utils_Value.tmppreviewTextColor) {
                colorBuilder.append(colorCode).append(",");
            }
            // The joined preview colours go under "previewtextcolor"; no marker flag is written
            // for this branch.
            edit.putString("previewtextcolor", colorBuilder.toString());
            if (Urdu_All_Utils_Value.isUpHoneycomb) {
                edit.apply();
            } else {
                edit.commit();
            }
            ((GradientDrawable) previewTextColorview.getBackground()).setColor(Color.parseColor(Urdu_All_Utils_Value.tmppreviewTextColor[Urdu_All_Utils_Value.selectedThemeNo]));
        }
    }

    /**
     * Starts the Mobile Ads SDK and the shimmer placeholder, then decides whether to request a
     * banner at all. A request is made only when the device is online and the remote response
     * contains "yes". Any exception here is swallowed, leaving the views as they were.
     */
    private void initilizeAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        fl_admob_banner_container = findViewById(R.id.admob_fl_adplaceholder);
        ll_fb_banner_container = findViewById(R.id.fb_banner_container);
        shimmerFrameLayout = findViewById(R.id.shimmer_container);
        rlads = findViewById(R.id.rlads);
        // The shimmer runs until a banner loads or the slot is hidden.
        shimmerFrameLayout.startShimmer();
        if (AppUtilClass.isNetworkConnected(this)) {
            try {
                // addsUnit holds the remotely fetched ad settings; when it is null the ad area is
                // hidden.
                if (Save_CallingADSID.addsUnit != null) {
                    String isshoworhide = Save_CallingADSID.addsUnit.getResponse();
                    if (isshoworhide != null && isshoworhide.contains("yes")) {
                        init_adds();
                    } else {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        rlads.setVisibility(View.GONE);
                    }
                } else {
                    // The shimmer was started just above, so in this path the check passes and
                    // both the shimmer and the ad container are hidden.
                    if (shimmerFrameLayout.isShimmerStarted()) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        rlads.setVisibility(View.GONE);
                    }
                }
            } catch (Exception exception) {

            }
        } else {
            // Offline, only the shimmer is hidden; rlads keeps its layout visibility.
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the banner network. A non-empty AdMob id wins. Otherwise the Facebook id is used,
     * and with neither id every ad view is hidden.
     */
    public void init_adds() {
        try {
            if (AppUtilClass.isNetworkConnected(this)) {
                String admob_banner = Save_CallingADSID.addsUnit.getAdmob_Banner();
                fb_banner = Save_CallingADSID.addsUnit.getFCB_Banner();
                Log.d("ADSIDMY", "0: " + admob_banner);
                Log.d("ADSIDMY", "00: " + fb_banner);
                // TextUtils.isEmpty treats null and "" the same, so a missing id counts as absent.
                if (!TextUtils.isEmpty(admob_banner)) {
                    fl_admob_banner_container.setVisibility(View.VISIBLE);
                    ll_fb_banner_container.setVisibility(View.GONE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    loadBanner(admob_banner);
                } else {
                    // The Facebook container is shown before its ad loads, and the shimmer stays
                    // visible until a load callback hides it.
                    fl_admob_banner_container.setVisibility(View.GONE);
                    ll_fb_banner_container.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(fb_banner)) {
                        loadfbbanner(fb_banner);
                    } else {
                        fl_admob_banner_container.setVisibility(View.GONE);
                        ll_fb_banner_container.setVisibility(View.GONE);
                        shimmerFrameLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates an AdMob banner in a cleared container, sizes it adaptively and requests an ad. The
     * listener swaps in the Facebook banner on failure and hides the shimmer on success.
     */
    private void loadBanner(String unitId) {
        adView = new AdView(this);
        adView.setAdUnitId(unitId);
        // Clearing first leaves the container with only the new view.
        fl_admob_banner_container.removeAllViews();
        fl_admob_banner_container.addView(adView);
        // The size is taken after the view is added, but before layout the container width can
        // still be zero; getAdSize covers that case.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Failure falls back to the Facebook banner using the id saved by init_adds. The
                // containers are switched so the Facebook one is showing while it loads.
                loadfbbanner(fb_banner);
                rlads.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                // On success the AdMob container is shown and the shimmer and Facebook container
                // are hidden.
                rlads.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.VISIBLE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
                super.onAdLoaded();
            }
        });
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width
     * converted from pixels to density-independent units.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth is 0 until the container has been laid out.
        float adWidthPixels = fl_admob_banner_container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // 1080 px at density 3.0 gives a width of 360.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Adds a fixed-height Facebook banner to its container and loads it. An error hides the whole
     * ad area, and a load shows only this container.
     */
    private void loadfbbanner(String fbbanner) {
        fbadView = new com.facebook.ads.AdView(this, fbbanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ll_fb_banner_container.addView(fbadView);
        // The load config carries the listener; the cast matches the type loadAd expects.
        fbadView.loadAd((com.facebook.ads.AdView.AdViewLoadConfig) fbadView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // With no further fallback, a Facebook failure hides the whole ad area, shimmer
                // included.
                rlads.setVisibility(View.GONE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The AdMob container is hidden here as well, since this path is also reached
                // after an AdMob failure.
                rlads.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Each ad view is created only on its load path, so either one may still be null here.
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // The shimmer is stopped only if it was started; the null check covers the case where
        // initilizeAds never bound it.
        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
        }
        super.onDestroy();
    }
}
