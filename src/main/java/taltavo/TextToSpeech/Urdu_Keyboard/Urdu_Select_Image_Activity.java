/*
 * Lets the user pick a gallery photo for the keyboard background and previews it behind the chosen
 * theme's key overlay, at portrait or landscape height. A picked image is downsampled to the
 * screen size and written to mFileTemp. Urdu_Photo_Activity is then started with the orientation
 * flag. When it returns RESULT_OK, the preview reloads keyboard_image.png or
 * keyboard_image_land.png from the files directory and the overlay from the "theme_no" preference.
 * A settings button opens a share/rate popup, a banner tries AdMob before Facebook, and onDestroy
 * reschedules a daily notification alarm when the screen was opened from a notification.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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

import easyurdu.urdu_keyboard.materialdesign.utils.OnOperItemClickL;
import easyurdu.urdu_keyboard.materialdesign.views.NormalListDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.AppUtilClass;

public class Urdu_Select_Image_Activity extends Activity implements View.OnClickListener {

	/**
	 * Name of the scratch JPEG that each pick result is written to before Urdu_Photo_Activity is
	 * started; later picks overwrite it.
	 */
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpeg";
	/**
	 * Request code for the gallery pick; it has to differ from 99 and from the 7 used for the
	 * return from Urdu_Photo_Activity, since onActivityResult tells the three apart only by this
	 * number.
	 */
	public static final int RESULT_FROM_GALLERY = 98;
	/**
	 * Static, so it outlives any one instance; onCreate reassigns it to external storage when that
	 * is mounted, otherwise to the app's files directory.
	 */
	public static File mFileTemp;
    /**
     * Holds the live instance while it exists; onDestroy sets it back to null.
     */
    public static Activity act;
	public static final int RESULT_FROM_CAMERA = 99;
	ImageButton BtnSetting;

	Intent intent;
	String[] fileNames;

	RelativeLayout keyboardPreview;
	RelativeLayout.LayoutParams param;
    ImageView ivKB, ivTheme, ivImage;
    /**
     * Read from the "NotificationFlg" extra in onCreate; when true, onDestroy reschedules the
     * notification alarm.
     */
    boolean isNotificationFlag;
    ShimmerFrameLayout shimmerFrameLayout;
    FrameLayout fl_admob_banner_container;
    LinearLayout ll_fb_banner_container;
    String fb_banner;
    RelativeLayout rlads;


    /**
     * Popup menu labels; onItemClick switches on the row position, so index 0 must stay the share
     * action and index 1 the rate action.
     */
    String[] arr={"Tell Your Friend","Rate Us"};
	/**
	 * False means portrait and true means landscape; it picks the preview height and image file
	 * and is sent to Urdu_Photo_Activity as "flg".
	 */
	boolean flag = false;
	boolean tmpflg = false;
	SharedPreferences prefs = null;
	SharedPreferences.Editor edit;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		act = this;

        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.urdu_act_choose_image);

		onNewIntent(getIntent());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Ad setup touches only views and the remote ad ids, so it can run before prefs is
        // assigned on the next line.
        initilizeAds();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		edit=prefs.edit();

        // getExtras() is null when the launch intent carries no extras; the catch turns that
        // NullPointerException into a plain false.
        try {
            isNotificationFlag = getIntent().getExtras().getBoolean("NotificationFlg");
        }catch (Exception e){
            isNotificationFlag = false;
        }

		// The temp file goes to the external storage root only when that storage is mounted,
		// otherwise to internal files.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}

		keyboardPreview = (RelativeLayout) findViewById(R.id.urd_keyboardPreview);

		// The preview starts at portrait keyboard height, which matches flag being false at this
		// point.
		param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources()
						.getDimension(R.dimen.keyboard_height));

		keyboardPreview.setLayoutParams(param);

		ivImage = (ImageView) findViewById(R.id.urd_iv_image);

		// Only the portrait and landscape buttons change flag, so on first creation this always
		// loads keyboard_image.png; a missing file decodes to null and the ImageView shows
		// nothing.
		if (flag) {
			ivImage.setImageBitmap(BitmapFactory
					.decodeFile(getFilesDir() + "/keyboard_image_land.png"));
		} else {
			ivImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir()
					+ "/keyboard_image.png"));
		}

		ivKB = (ImageView) findViewById(R.id.urd_iv_keyboard);

		// "theme_no" defaults to 0 and indexes res directly, so a stored value must stay between 0
		// and 8.
		ivKB.setBackgroundResource(res[prefs.getInt("theme_no", 0)]);
		final ImageButton potrait = (ImageButton) findViewById(R.id.urd_potraitButton);

		final ImageButton landscape = (ImageButton) findViewById(R.id.urd_landscapeButton);

       final ImageButton backbtn = (ImageButton) findViewById(R.id.urd_BackButton);
       backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

		// Switching to portrait resizes the preview and highlights this button; making the active
		// button unclickable stops repeat taps from redoing the same switch.
		potrait.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flag = false;
				setOrientationPreview(flag);
				potrait.setBackgroundResource(R.drawable.urport_presed);
				landscape.setBackgroundResource(R.drawable.urlandscape_unpresed);
				potrait.setClickable(false);
				landscape.setClickable(true);
			}
		});

		// The landscape counterpart: it sets flag to true so the landscape height and image are
		// used, and later pick results are sent on as landscape.
		landscape.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flag = true;
				setOrientationPreview(flag);
				potrait.setBackgroundResource(R.drawable.urport_unpresed);
				landscape.setBackgroundResource(R.drawable.urlandscape_presed);
				potrait.setClickable(true);
				landscape.setClickable(false);

			}
		});


		findViewById(R.id.urd_choose_image).setOnClickListener(this);
		BtnSetting = (ImageButton) findViewById(R.id.urd_btnkeyboardSetting);

		BtnSetting.setOnClickListener(this);
	}

	/**
	 * Shows a two-item dialog; items are matched by their label text, so renaming a label needs
	 * both the array and the equals checks changed together.
	 */
	private void selectPhoto() {

        String items[] = new String[]{"Choose from Gallery", "Cancel"};
        final NormalListDialog dialog = new NormalListDialog(this, items);
        dialog.title("Select Photo!")
                .titleBgColor(getResources().getColor(R.color.primary_progress_color))
                .showAnim("a")
                .dismissAnim("b")
                .show();
        dialog
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (items[i].equals("Choose from Gallery")) {
                        Intent in2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        in2.setType("image/*");
                        // Any exception from starting the picker, such as no app handling the
                        // pick, is caught below and shown as a toast.
                        startActivityForResult(in2, RESULT_FROM_GALLERY);
                        dialog.dismiss();
                    } else if (items[i].equals("Cancel")) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Not Supported Device", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

	/**
	 * Rebuilds the layout params rather than editing them, then loads the image file matching the
	 * chosen orientation; the same two file names are read in onCreate and onActivityResult.
	 */
	private void setOrientationPreview(boolean flag) {
		if (flag) {
			param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					(int) getResources()
							.getDimension(R.dimen.land_keyboard_height));
			keyboardPreview.setLayoutParams(param);
			ivImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir()
					.getAbsolutePath() + "/keyboard_image_land.png"));
		} else {
			param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					(int) getResources().getDimension(R.dimen.keyboard_height));
			keyboardPreview.setLayoutParams(param);
			ivImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir()
					.getAbsolutePath() + "/keyboard_image.png"));
		}
	}
    /**
     * Nine key overlay drawables indexed by the "theme_no" preference.
     */
    int[] res = { R.drawable.urkbd_trans, R.drawable.urkbd_trans1,
            R.drawable.urkbd_trans2, R.drawable.urkbd_trans3,
            R.drawable.urkbd_trans4, R.drawable.urkbd_trans5,
            R.drawable.urkbd_trans6, R.drawable.urkbd_trans7,
            R.drawable.urkbd_trans8 };

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, so a cancelled pick or edit leaves the preview as it was.
		// Request code 7, the return from Urdu_Photo_Activity, matches no case and falls through
		// to the preview refresh below.
		if (resultCode == RESULT_OK) {
			// The two pick codes start Urdu_Photo_Activity and return; any other code with
			// RESULT_OK drops through to the preview refresh after the switch.
			switch (requestCode) {
				case RESULT_FROM_GALLERY:
					Uri selectedImageUri = data.getData();
					try {

						Bitmap bitmap = null;
						BitmapFactory.Options options = new BitmapFactory.Options();
						// The first decode reads only the image bounds and allocates no pixels,
						// which calculateInSampleSize needs; the stream is then closed and
						// reopened because that pass has consumed it.
						options.inJustDecodeBounds = true;
						InputStream in = getContentResolver().openInputStream(selectedImageUri);
						BitmapFactory.decodeStream(in, null, options);
						in.close();

						// The target box is screenWidth by screenHeight less 100, taken from
						// Urdu_All_Utils_Value.
						options.inSampleSize = Urdu_All_Utils_Value.calculateInSampleSize(options,
								Urdu_All_Utils_Value.screenWidth, Urdu_All_Utils_Value.screenHeight-100);

						options.inJustDecodeBounds = false;
						in = getContentResolver().openInputStream(selectedImageUri);
						bitmap = BitmapFactory.decodeStream(in, null, options);
						in.close();


						// Writes the sampled bitmap as a quality-100 JPEG over whatever mFileTemp
						// held before.
						FileOutputStream out = null;
						out = new FileOutputStream(mFileTemp);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.flush();
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
						// Without the saved photo there is nothing to place.
						return;
					}
					// Request code 7 brings the result back into this method, where it reaches the
					// preview refresh.
					Intent intent = new Intent(Urdu_Select_Image_Activity.this,Urdu_Photo_Activity.class);
					intent.putExtra("flg", flag);
					startActivityForResult(intent, 7);
					return;

                // Reads a photo already stored at mFileTemp, downsamples it, straightens it from
                // its EXIF tag and saves it back. Unlike the gallery branch, a failure here is
                // only logged, and Urdu_Photo_Activity still starts with whatever the file holds.
                case RESULT_FROM_CAMERA:
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(mFileTemp.getAbsolutePath(), options);
                        // Sample size is taken from those bounds against a target of screenWidth
                        // by screenHeight less 100.
                        options.inSampleSize = Urdu_All_Utils_Value.calculateInSampleSize(options,
                                Urdu_All_Utils_Value.screenWidth, Urdu_All_Utils_Value.screenHeight-100);
                        options.inJustDecodeBounds = false;
                        Bitmap bitmap = BitmapFactory.decodeFile(mFileTemp.getAbsolutePath(), options);

                        // The EXIF tag is read from mFileTemp here, before the file is overwritten
                        // below with the rotated pixels.
                        bitmap = adjustImageOrientation(mFileTemp, bitmap);
                        FileOutputStream out = null;
                        out = new FileOutputStream(mFileTemp);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent1 = new Intent(Urdu_Select_Image_Activity.this,Urdu_Photo_Activity.class);
                    intent1.putExtra("flg", flag);
                    startActivityForResult(intent1, 7);
                    return;

			}
			// Reached after Urdu_Photo_Activity returns OK, so the preview shows the stored image
			// for the current orientation.
			if (flag) {
				ivImage.setImageBitmap(BitmapFactory
						.decodeFile(getFilesDir() + "/keyboard_image_land.png"));
			} else {
				ivImage.setImageBitmap(BitmapFactory.decodeFile(getFilesDir()
						+ "/keyboard_image.png"));
			}

			// The theme is read again so the overlay follows any change to "theme_no".
			ivKB.setBackgroundResource(res[prefs.getInt("theme_no", 0)]);
		}
	}

	/**
	 * Reads the EXIF orientation (1 when absent) and rotates only for the 90, 180 and 270 tags;
	 * flip tags and all other values leave the pixels as they are. For example,
	 * ORIENTATION_ROTATE_90 on a 400×300 bitmap yields a 300×400 bitmap. An IOException while
	 * reading the tag returns null instead of a bitmap.
	 */
	public static Bitmap adjustImageOrientation(File image, Bitmap bitmap) {
		try {
			ExifInterface exif = new ExifInterface(image.getAbsolutePath());
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

			int rotationAngle = 0;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				rotationAngle = 90;
			}
			if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				rotationAngle = 180;
			}
			if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				rotationAngle = 270;
			}

			if (rotationAngle != 0) {
				int w = bitmap.getWidth();
				int h = bitmap.getHeight();

				Matrix mtx = new Matrix();
				mtx.preRotate(rotationAngle);

				// Building from the whole source with the rotation matrix gives a bitmap with
				// swapped width and height for 90 and 270.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
			}
			// Every successful path returns a mutable ARGB_8888 copy, even when no rotation was
			// applied.
			return bitmap.copy(Bitmap.Config.ARGB_8888, true);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

	}

	@Override
	public void onClick(View v) {
		// Dispatches the two buttons registered with this activity as their listener; the
		// orientation and back buttons use their own anonymous listeners.
		switch (v.getId()) {
             case R.id.urd_choose_image:
                 selectPhoto();
                 break;

			case R.id.urd_btnkeyboardSetting:
				openPopupMenu(getApplicationContext(),BtnSetting);
				break;
		}
	}


	/**
	 * Inflates a list of arr into a focusable PopupWindow anchored under the button, offset by the
	 * popup_x and popup_y dimensions. The empty BitmapDrawable background lets a touch outside the
	 * popup dismiss it. The passed context supplies the package name used in the share text and
	 * store links.
	 */
	public void openPopupMenu(final Context context, ImageButton mImageButton) {

		LayoutInflater layoutInflater
				= (LayoutInflater)getApplicationContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupView = layoutInflater.inflate(R.layout.urdu_popup_item_view, null);
		ListView listView = (ListView)popupView.findViewById(R.id.urd_listView1);

		listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
				R.layout.urdu_menu_list_item_view,R.id.textdata, arr ));

		final PopupWindow mDropdown = new PopupWindow(popupView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);

		mDropdown.setBackgroundDrawable(new BitmapDrawable());

		mDropdown.setAnimationStyle(R.style.PauseDialogAnimation);
		mDropdown.showAsDropDown(mImageButton,(int) getResources().getDimension(R.dimen.popup_x),(int) getResources().getDimension(R.dimen.popup_y));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
									long arg3) {

				switch(position)
				{
					// Sends the recommendation text through a chooser; any failure is ignored, and
					// the popup closes either way.
					case 0:
						try {
							Intent sendIntent = new Intent(Intent.ACTION_SEND);
							sendIntent.setType("text/plain");
							sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
							sendIntent.putExtra(Intent.EXTRA_TEXT,
									"\nLet me recommend you this application\n\n"
											+ "https://play.google.com/store/apps/details?id="
											+ context.getPackageName() + " \n\n");
							startActivity(Intent.createChooser(sendIntent, "Choose one"));
						} catch (Exception e) {
						}
						mDropdown.dismiss();
						break;

					// Tries the store app's market URI first and falls back to the web store page
					// when no app handles it.
					case 1:
						try
						{
							Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
							startActivity(rate);
						} catch (ActivityNotFoundException anfe) {
							Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
							startActivity(rate);
						}
						mDropdown.dismiss();
						break;



				}

			}
		});
	}

    @Override
    protected void onDestroy() {
        // When opened from a notification, any existing alarm for Show_Send_Notification is
        // cancelled and a new daily repeating one is set. It starts on the day reached by adding
        // Urdu_All_Utils_Value.sevendayMillisecond to now, at the configured hour, minute and
        // second.
        if (isNotificationFlag) {
            edit.putBoolean("fiveMinNoti",false);
            Intent i = new Intent(getApplicationContext(), Show_Send_Notification.class);
            // Request code 0 with the same service intent yields a matching PendingIntent, which
            // lets cancel remove an alarm set the same way earlier.
            PendingIntent sender = PendingIntent.getService(getApplicationContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            am.cancel(sender);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis() + Urdu_All_Utils_Value.sevendayMillisecond);
            edit.putLong("CurrentMiliSeconds", (System.currentTimeMillis()));
            // "fiveMinNoti" and the current time are saved before the alarm is set; apply writes
            // asynchronously, while commit blocks.
            if (Urdu_All_Utils_Value.isUpHoneycomb)
                edit.apply();
            else
                edit.commit();
            // Only the clock fields are overwritten, so the date from the offset is kept. For
            // example, an offset landing at 15:42 on some day becomes that same day at
            // HourNotification:MinuteNotification:SecondNotification.
            c.set(Calendar.HOUR_OF_DAY, Urdu_All_Utils_Value.HourNotification);
            c.set(Calendar.MINUTE, Urdu_All_Utils_Value.MinuteNotification);
            c.set(Calendar.SECOND, Urdu_All_Utils_Value.SecondNotification);
            // RTC_WAKEUP wakes the device at that wall-clock time, and the alarm repeats every day
            // after.
            am.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);
        }

        // Releases the banners along with the activity.
        if (fbadView != null)
            fbadView.destroy();
        if (adView != null)
            adView.destroy();
        act = null;
        if (shimmerFrameLayout != null)
            if (shimmerFrameLayout.isShimmerStarted())
                shimmerFrameLayout.stopShimmer();
        super.onDestroy();
    }


    /**
     * Starts the shimmer placeholder, then loads a banner only when the network is up and the
     * remote response contains "yes". With no ad ids loaded, both the shimmer and the ad area are
     * hidden, while offline only the shimmer is hidden. Exceptions are swallowed, leaving the
     * views as they were.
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


        shimmerFrameLayout.startShimmer();


        if (AppUtilClass.isNetworkConnected(this)){
            try {
                if (Save_CallingADSID.addsUnit != null) {
                    String response = Save_CallingADSID.addsUnit.getResponse();
                    // contains matches "yes" anywhere in the response, not only as the whole
                    // string.
                    if (response != null && response.contains("yes")){
                        init_adds();

                    }
                } else {

                    if (shimmerFrameLayout.isShimmerStarted()) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        rlads.setVisibility(View.GONE);

                    }
                }
            }catch (Exception e){

            }
        }
        else {
                shimmerFrameLayout.setVisibility(View.GONE);
                // Network is unavailable


        }
    }


    /**
     * Prefers AdMob whenever its banner id is non-empty; otherwise it uses the Facebook id, and if
     * both are empty the whole placeholder is hidden. fb_banner is stored in a field because a
     * failed AdMob load later falls back to it.
     */
    public void init_adds() {

        try {

            if (AppUtilClass.isNetworkConnected(this)) {
                String admob_banner = Save_CallingADSID.addsUnit.getAdmob_Banner();
            fb_banner = Save_CallingADSID.addsUnit.getFCB_Banner();

            Log.d("ADSIDMY", "0: " + admob_banner);
            Log.d("ADSIDMY", "00: " + fb_banner);

                if (!TextUtils.isEmpty(admob_banner)) {
                    fl_admob_banner_container.setVisibility(View.VISIBLE);
                    ll_fb_banner_container.setVisibility(View.GONE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    loadBanner(admob_banner);

                } else {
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
            }
            else {
                    shimmerFrameLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }

    /**
     * Creates a fresh AdView and replaces the container's contents with it. The adaptive size is
     * set before loadAd, and a failed load switches to the Facebook banner using fb_banner.
     */
    private void loadBanner(String admob_banner) {
        adView = new AdView(this);
        adView.setAdUnitId(admob_banner);
        fl_admob_banner_container.removeAllViews();
        fl_admob_banner_container.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        //Loads Admob banner.........................................................................................................................................
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                rlads.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.VISIBLE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadfbbanner(fb_banner);
                rlads.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.VISIBLE);
                super.onAdFailedToLoad(loadAdError);
            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * The ad width in dp is the container's pixel width divided by density. For example, if the
     * container is not laid out yet, a 1080 px screen at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = fl_admob_banner_container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // anchored adaptive banner size for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
    /**
     * Kept as fields so onDestroy can destroy whichever banners were created.
     */
    private com.facebook.ads.AdView fbadView;
    private AdView adView;
    /**
     * Adds a new Facebook banner view to its container without first removing earlier views. An
     * error hides the whole ad area, and a successful load shows only this container.
     */
    private void loadfbbanner(String fb_banner) {
        fbadView = new com.facebook.ads.AdView(this, fb_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        ll_fb_banner_container.addView(fbadView);
        fbadView.loadAd(fbadView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                rlads.setVisibility(View.GONE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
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
        }).build());


    }


}
