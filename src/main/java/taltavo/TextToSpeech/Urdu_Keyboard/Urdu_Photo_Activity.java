/*
 * Shows a picked photo behind a keyboard-sized frame, lets the user drag, pinch-zoom and rotate
 * it, and saves the result as a keyboard background PNG in the app's files directory. The image
 * comes from Urdu_Select_Image_Activity.mFileTemp, and a single Matrix, rebuilt from savedMatrix
 * on every touch move, is applied to ivBackground. Save captures the view's drawing cache and
 * hands it to the saveImage task. That task writes the PNG file or files off the main thread, then
 * deletes the temp file, records the photo in shared preferences, schedules a daily repeating
 * notification alarm and finishes with RESULT_OK. Alongside this, a banner area tries an AdMob
 * adaptive banner first and falls back to a Facebook banner, with a shimmer placeholder shown
 * while loading.
 */
package taltavo.TextToSpeech.Urdu_Keyboard;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import easyurdu.urdu_keyboard.materialdesign.widgets.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

import taltavo.TextToSpeech.Urdu_Keyboard.Ads_Remoteids.Save_CallingADSID;
import taltavo.TextToSpeech.Urdu_Keyboard.appUtil.AppUtilClass;

public class Urdu_Photo_Activity extends Activity implements View.OnClickListener{
	
    ImageView ivBackground;
    Intent intent;
    private AdView adView;
    LinearLayout ll_fb_banner_container;
    /*setimage*/
    int DRAG=6;
    int NONE=5;
    int ZOOM=7;
    String[] arr = { "Tell Your Friend", "Rate Us" };
    float startRotation = 0;
    boolean isPotraitImage = true;
    /**
     * Holds the two pointers' x and y at the moment the second finger lands, as x0, x1, y0, y1. It
     * is non-null only during a pinch, and a non-null value is what lets ACTION_MOVE apply
     * rotation.
     */
    float[] lastEvent = null;
    /**
     * Transform currently applied to ivBackground. Every move rebuilds it from savedMatrix plus
     * the gesture's delta, so errors do not add up across events.
     */
    Matrix matrix = new Matrix();
	PointF mid = new PointF();
	int mode = DRAG;
	float newRot = 0;
	/**
	 * Finger distance when the pinch began; the zoom factor is the current distance divided by
	 * this.
	 */
	float oldDist = 1f;
	/**
	 * Snapshot of matrix taken when a gesture starts (first or second finger down). It is the base
	 * that each ACTION_MOVE starts from.
	 */
	Matrix savedMatrix = new Matrix();
	/**
	 * Screen position of the first finger at ACTION_DOWN; drag offsets are measured from here.
	 */
	PointF start = new PointF();
	RectF rect;
	RectF rect1;
	RectF rect2;
	FrameLayout fl_admob_banner_container;
	RelativeLayout rlads;
	ShimmerFrameLayout shimmerFrameLayout;
    private com.facebook.ads.AdView fbadView;
    /**
     * Facebook banner id kept from init_adds so the AdMob failure callback can fall back to it
     * later.
     */
    String fb_banner;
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
        
        // for SCREEN_ON
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.urdu_photo_crop_activity);
		this.onNewIntent( getIntent() );

		// For Ads
		initilizeAds();

        // for Image view 
        Bitmap imG = BitmapFactory.decodeFile(Urdu_Select_Image_Activity.mFileTemp.getAbsolutePath());
        
        // for Background Image
        ivBackground = (ImageView)findViewById(R.id.urd_imageView1);
        // The launching intent must carry extras, since getExtras() is dereferenced directly. A
        // true "flg" selects landscape: the landscape keyboard height is used and only the
        // landscape file is written on save.
        if(getIntent().getExtras().getBoolean("flg")){
	        	isPotraitImage = false;
	        	mode(3);
        }else{
        	isPotraitImage = true;
        	mode(2);
        }
        ivBackground.setImageBitmap(imG);
        // Touches on the image drive the drag/zoom/rotate listener below, which rewrites the
        // ImageView's matrix on every event.
        ivBackground.setOnTouchListener(touch);
        
        // Save Button
        ImageButton ibSave = (ImageButton)findViewById(R.id.urd_save_btn);
        ibSave.setOnClickListener(this);
        
        // For Cancel
        ((ImageButton)findViewById(R.id.urd_cancle_btn)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
        
    }
    private void mode(int flag){
    	// for set image in rect
        int dpHeight=0;
        // A flag of 2 uses the portrait keyboard height; any other value uses the landscape one.
        if (flag==2) {
        	dpHeight = (int)getResources().getDimension(R.dimen.keyboard_height);
		
        }else {
			dpHeight = (int)getResources().getDimension(R.dimen.land_keyboard_height);
		}
        
        
        DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		rect = null;
		Bitmap b;
		// For making bitmap as keyboard screen 
		if (Urdu_All_Utils_Value.screenWidth>0 && Urdu_All_Utils_Value.screenHeight>0) {
			try {
				b = Bitmap.createBitmap(Urdu_All_Utils_Value.screenWidth, Urdu_All_Utils_Value.screenHeight ,Bitmap.Config.ARGB_8888);
				rect = new RectF(0, Urdu_All_Utils_Value.screenHeight/2 - dpHeight/2, Urdu_All_Utils_Value.screenWidth, Urdu_All_Utils_Value.screenHeight/2 + dpHeight/2);		
			} catch (Exception e) {
				b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				rect = new RectF(0, height/2 - dpHeight/2, width, height/2 + dpHeight/2);
			}
		}else {
			b = Bitmap.createBitmap(width, height ,Bitmap.Config.ARGB_8888);
			rect = new RectF(0, height/2 - dpHeight/2, width, height/2 + dpHeight/2);
		}
		
		Canvas c = new Canvas(b);
		Bitmap bg = BitmapFactory.decodeResource(getResources(), R.drawable.urmain_bg);
		Bitmap bmps = Bitmap.createScaledBitmap(bg, width, height, false);
		
		// Cut the keyboard area out of the background and outline it
		c.drawBitmap(bmps, 0, 0, null);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStyle(Paint.Style.FILL);
	
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		c.drawRect(rect,p);
		c.drawRoundRect(rect, 3, 3, p);
		p.setXfermode(null);
		p.setStyle(Paint.Style.STROKE);
		p.setColor(Color.BLACK);
		p.setStrokeWidth(3f);
		c.drawRect(rect, p);
    }
    //**************************** Start TOuch function ************************************//
    public static float spacing(MotionEvent event) 
    {
    	
    	// Euclidean distance between the first two pointers. Fingers at (100,100) and (400,500)
    	// give dx=-300 and dy=-400, so the distance is 500. The event must hold at least two
    	// pointers.
    	float x = event.getX(0) - event.getX(1);
    	float y = event.getY(0) - event.getY(1);
    	return (float) Math.sqrt(x * x + y * y);
    }
    public static void midPoint(PointF point, MotionEvent event) 
    {
    	// Centre between the first two pointers, written into the given PointF so no new object is
    	// made per event. For example, (100,100) and (400,500) give (250,300).
    	float x = event.getX(0) + event.getX(1);
    	float y = event.getY(0) + event.getY(1);
    	point.set(x / 2, y / 2);
    }
    public static float rotation(MotionEvent event) 
    {

    	double delta_x = (event.getX(0) - event.getX(1));
    	double delta_y = (event.getY(0) - event.getY(1));
    	// Angle in degrees of the line from pointer 1 to pointer 0, from atan2 in the range -180
    	// to 180. dx=100 and dy=100 gives 45. Subtracting the start angle gives how far the
    	// fingers have turned.
    	double radians = Math.atan2(delta_y, delta_x);
    	return (float) Math.toDegrees(radians);
    }
    public View.OnTouchListener touch = new View.OnTouchListener() {
        
		@Override
		public boolean onTouch(View v, MotionEvent event) 
		{

			// The listener is only attached to ivBackground, so the cast holds.
			ImageView view = (ImageView) v;


			switch (event.getAction() & MotionEvent.ACTION_MASK) 
			{
				case MotionEvent.ACTION_DOWN:
					// The current transform is snapshotted so that drag offsets are applied to it
					// rather than added to the previous move's result.
					savedMatrix.set(matrix);
					start.set(event.getX(), event.getY());
					mode = DRAG;
					lastEvent = null;
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					// Distance, midpoint and angle are captured once per pinch. Later moves
					// compare against them, and the matrix is reset to savedMatrix each time.
					oldDist = spacing(event);
					savedMatrix.set(matrix);
					midPoint(mid, event);
					mode = ZOOM;
					// Allocating lastEvent marks a pinch in progress, which enables the rotation
					// step in ACTION_MOVE.
					lastEvent = new float[4];
					lastEvent[0] = event.getX(0);
					lastEvent[1] = event.getX(1);
					lastEvent[2] = event.getY(0);
					lastEvent[3] = event.getY(1);
					startRotation = rotation(event);
					break;
				case MotionEvent.ACTION_UP:
					mode = NONE;
					lastEvent = null;
					break;
				// Lifting either finger ends the pinch; further MOVEs leave the image as the pinch
				// left it, until a new touch starts a drag.
				case MotionEvent.ACTION_POINTER_UP:
					mode = NONE;
					lastEvent = null;
					break;

				case MotionEvent.ACTION_MOVE:

					// A pinch is handled only while exactly two pointers are down; with three or
					// more fingers the move changes nothing.
					if (mode != DRAG && mode == ZOOM && event.getPointerCount() == 2) {
						float newDist = spacing(event);
						matrix.set(savedMatrix);
						// Scaling is skipped when the fingers are within 10 px, so a tiny distance
						// cannot shrink the image to almost nothing. Example: oldDist 250 and
						// newDist 500 give a scale of 2 around the pinch midpoint.
						if (newDist > 10f)
						{
							float scale = newDist / oldDist;
							matrix.postScale(scale, scale, mid.x, mid.y);			// scale of the image
						}
						if (lastEvent != null)
						{
							newRot = rotation(event);
							// Rotation pivots on the view's centre while scaling pivots on the
							// finger midpoint. Fingers that have turned from 45 to 75 degrees
							// rotate the image by 30.
							matrix.postRotate(newRot - startRotation,			// changeing the angle
									view.getMeasuredWidth() / 2,
									view.getMeasuredHeight() / 2);
						}
						else 
						{
							matrix.set(savedMatrix);
							matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
						}
					} 
					else if (mode == DRAG)
					{
						// The drag is absolute from the touch start: moving from (200,300) to
						// (260,280) translates savedMatrix by (60,-20), whatever moves came in
						// between.
						matrix.set(savedMatrix);
						matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
					}
					break;

			} 
			// The matrix is reapplied after every event, including down and up, where it is
			// unchanged.
			view.setImageMatrix(matrix);
			// Returning true keeps this view receiving the rest of the gesture (moves, pointer
			// downs, up).
			return true;
		}
	};
    //**************************** Start OnClick ************************************//
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.urd_save_btn:		
				 
				// Captures what the ImageView currently shows, transform included, as a bitmap.
				// The capture is taken before the cache is turned off again.
				ivBackground.setDrawingCacheEnabled(true);
				Bitmap bm = Bitmap.createBitmap(ivBackground.getDrawingCache());
		        ivBackground.setDrawingCacheEnabled(false);
		        // Cropped to the view's current width and height from the top-left corner before
		        // being handed to the save task.
		        saveImage s = new saveImage(Bitmap.createBitmap(bm, 0, 0,ivBackground.getWidth(), ivBackground.getHeight()));
		        // On newer platforms the task runs on the thread pool executor; otherwise it uses
		        // the default execute().
		        if(Urdu_All_Utils_Value.isUpHoneycomb){
		        	s.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		        }else {
		        	s.execute();
				}
				break;
			default:
				break;
		}
	}
    //**************************** Start Asycn Task ************************************//
	private class saveImage extends AsyncTask<Void,Void,Void>{

		Bitmap bitmap;
		ProgressDialog progressDialog;
		/**
		 * Holds the bitmap to write; doInBackground may replace it with a scaled version before
		 * the landscape write.
		 */
		public saveImage(Bitmap bitmap) {
			this.bitmap = bitmap;
		}
		
		@Override
		protected void onPreExecute() {
			// A non-cancelable dialog blocks the screen until onPostExecute dismisses it, so Save
			// cannot be pressed again meanwhile.
			progressDialog = new ProgressDialog(
					Urdu_Photo_Activity.this, "Saving...",getResources().getColor(R.color.primary_progress_color));
			progressDialog.setCancelable(false);
			progressDialog.show();
			super.onPreExecute();
		}
		
		@SuppressWarnings("static-access")
		@Override
		protected Void doInBackground(Void... urls) {
			OutputStream outStream = null;
			// Fixed file names in internal storage: one for portrait and one for landscape. Each
			// save overwrites the previous image.
			File file = new File(getFilesDir().getAbsolutePath()+ "/keyboard_image.png");
			File file1 = new File(getFilesDir().getAbsolutePath()+ "/keyboard_image_land.png");
			try {
				// Portrait writes keyboard_image.png. Until a portrait photo has been set
				// (isPhotoSet false), it also writes a stretched copy as the landscape file, so
				// landscape has an image too.
				if (isPotraitImage) {
					
					outStream = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100,outStream);
					outStream.close();
					// Example: a 1080x900 capture with screenHeight 2340 is written to the
					// landscape file as 2340x900.
					if(!Urdu_All_Utils_Value.isPhotoSet){
						try {
							if (Urdu_All_Utils_Value.screenHeight!=0) {
								// The width becomes screenHeight and the height is kept. If scaling
								// throws, the unscaled bitmap is written.
								bitmap=bitmap.createScaledBitmap(bitmap,Urdu_All_Utils_Value.screenHeight, bitmap.getHeight(), false);
							}
						} catch (Exception e) {
						}
						outStream = new FileOutputStream(file1);
						bitmap.compress(Bitmap.CompressFormat.PNG, 100,outStream);
						outStream.close();
					}
					
				} else {
					
					// Landscape writes only the landscape file. When screenHeight is known, the
					// width is stretched to it and the height is kept; if it is 0 or scaling
					// throws, the capture is written unscaled.
					try {
						if (Urdu_All_Utils_Value.screenHeight!=0) {
							bitmap=bitmap.createScaledBitmap(bitmap,Urdu_All_Utils_Value.screenHeight, bitmap.getHeight(), false);
						}
					} catch (Exception e) {
					}
					outStream = new FileOutputStream(file1);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100,outStream);
					outStream.close();
				}
			} catch (IOException e) {
			}
			return null;
		}
		
		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(Void result) {
			// The temp file from the image picker is removed once saving is done.
			if(Urdu_Select_Image_Activity.mFileTemp.exists()){
				Urdu_Select_Image_Activity.mFileTemp.delete();
			}
			// Only a portrait save sets the in-memory isPhotoSet flag, while the preference below
			// is set to true for both orientations.
			if(isPotraitImage){
				Urdu_All_Utils_Value.isPhotoSet = true;
			}
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

			// The request code and intent match each time, so this PendingIntent refers to the
			// same alarm as earlier saves, and cancel removes any alarm already scheduled.
			PendingIntent sender = PendingIntent.getService(getApplicationContext(), 0, new Intent(getApplicationContext(), Show_Send_Notification.class), PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
			am.cancel(sender);
			
			Calendar calendar = Calendar.getInstance();
			// First trigger: move forward by sevendayMillisecond from now, then fix the time of
			// day to the configured hour, minute and second on that day. The alarm then repeats
			// every INTERVAL_DAY with RTC_WAKEUP.
			calendar.setTimeInMillis(System.currentTimeMillis() + Urdu_All_Utils_Value.sevendayMillisecond);
			editor.putLong("CurrentMiliSeconds", System.currentTimeMillis());
			
			calendar.set(Calendar.HOUR_OF_DAY, Urdu_All_Utils_Value.HourNotification);
			calendar.set(Calendar.MINUTE,Urdu_All_Utils_Value.MinuteNotification);
			calendar.set(Calendar.SECOND,Urdu_All_Utils_Value.SecondNotification);
			// Set the alarm to start at specific time
			
			am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY, sender);
			// The preference records that a photo is set. The save time is stored under
			// "CurrentMiliSeconds" in the same edit.
			editor.putBoolean("isPhotoSet", true);
			// apply writes asynchronously on newer platforms; commit writes synchronously on older
			// ones.
			if(Urdu_All_Utils_Value.isUpHoneycomb){
				editor.apply();
			}else {
				editor.commit();
			}
			// The dialog is dismissed before finish(); the caller receives RESULT_OK.
			progressDialog.dismiss();
			setResult(RESULT_OK);
			finish();
			super.onPostExecute(result);
		}
		
	}
	//---------------------------------------------------------------------------------------------------------------//
	public void openPopupMenu(final Context context,ImageButton btnSetting1) {
    	// for popup menu
	   
	   
	   LayoutInflater layoutInflater  = (LayoutInflater)getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);  
       View popupView = layoutInflater.inflate(R.layout.urdu_popup_item_view, null);  
       ListView listview = (ListView) popupView.findViewById(R.id.urd_listView1);
       listview.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.urdu_menu_list_item_view, R.id.textdata, arr));
       // Focusable popup anchored below the given button with offsets from dimens. The empty
       // BitmapDrawable background lets touches outside dismiss it.
       final PopupWindow mDropdown = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
       mDropdown.setBackgroundDrawable(new BitmapDrawable());
       mDropdown.setAnimationStyle(R.style.PauseDialogAnimation);
       mDropdown.showAsDropDown(btnSetting1, (int)getResources().getDimension(R.dimen.popup_x),(int)getResources().getDimension(R.dimen.popup_y));
       listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

           public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                 // Positions follow arr: 0 opens a share chooser with a store link built from the
                 // package name, and 1 opens the store page for rating. Any other position does
                 // nothing and leaves the popup open.
                 switch (position) {
					case 0:
						try {
							 Intent sendIntent = new Intent(Intent.ACTION_SEND);
							 sendIntent.setType("text/plain");
							 sendIntent.putExtra(Intent.EXTRA_SUBJECT, Urdu_Photo_Activity.this.getResources().getString(R.string.app_name));
							 String sAux = "\nLet me recommend you this application\n\n";
							 sAux = sAux + "https://play.google.com/store/apps/details?id="+context.getPackageName()+" \n\n";
							 sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
							 startActivity(Intent.createChooser(sendIntent, "Choose one"));
						      
						} catch(Exception e) { }
						mDropdown.dismiss();
				break;
					case 1:
						try {
							// The market: scheme needs a store app. If none handles it, the same
							// page is opened as a web URL.
							startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+context.getPackageName())));
						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+context.getPackageName())));
							
						}
						mDropdown.dismiss();
				break;

					default:
						break;
					} 
              }    
       });
	}
	private void initilizeAds() {
        // Starts the Mobile Ads SDK; the completion callback does nothing, and banner loading
        // below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        fl_admob_banner_container = (FrameLayout) findViewById(R.id.admob_fl_adplaceholder);
        ll_fb_banner_container = (LinearLayout) findViewById(R.id.fb_banner_container);
        shimmerFrameLayout = findViewById(R.id.shimmer_container);
        rlads = (RelativeLayout) findViewById(R.id.rlads);
        // The shimmer runs as a placeholder until a banner loads or the ad area is hidden.
        shimmerFrameLayout.startShimmer();
        if (AppUtilClass.isNetworkConnected(this)) {
            try {
                if (Save_CallingADSID.addsUnit != null) {
                    String status = Save_CallingADSID.addsUnit.getResponse();
                    if (status != null) {
                        // Banners load only when the remote ad config response contains "yes". A
                        // missing config hides the whole ad area, and with no network only the
                        // shimmer is hidden.
                        if (status.contains("yes")) {
                            init_adds();
                        }
                    }
                } else if (shimmerFrameLayout.isShimmerStarted()) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    rlads.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }else {
            shimmerFrameLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Picks one network. A non-empty AdMob id wins, otherwise the Facebook id is used. If both are
     * empty, the containers and shimmer are hidden. Any exception is swallowed, so ad failures
     * never reach the screen logic.
     */
    public void init_adds() {
        try {
            if (AppUtilClass.isNetworkConnected(this)) {

                String admob_id = Save_CallingADSID.addsUnit.getAdmob_Banner();
                fb_banner = Save_CallingADSID.addsUnit.getFCB_Banner();
                Log.d("ADSIDMY","0: "+admob_id);
                Log.d("ADSIDMY","00: "+fb_banner);

                if (!TextUtils.isEmpty(admob_id)) {
                    fl_admob_banner_container.setVisibility(View.VISIBLE);
                    ll_fb_banner_container.setVisibility(View.GONE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    loadBanner(admob_id);
                } else {
                    fl_admob_banner_container.setVisibility(View.GONE);
                    ll_fb_banner_container.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    // Only the Facebook banner is tried here, because the AdMob id was empty.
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

        } catch (Exception e) {

        }
    }

    //adaptive ad
    private void loadBanner(String admob_id) {

        adView = new AdView(Urdu_Photo_Activity.this);
        adView.setAdUnitId(admob_id);
        // Any previous AdMob view is cleared so the container holds exactly one banner.
        fl_admob_banner_container.removeAllViews();
        fl_admob_banner_container.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        // On failure fall back to the Facebook banner
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On AdMob failure the Facebook banner is tried with the id stored by init_adds,
                // and its container replaces the AdMob one while the shimmer keeps running.
                loadfbbanner(fb_banner);
                rlads.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.VISIBLE);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                // A loaded AdMob banner shows the AdMob container, hides the Facebook one and
                // stops showing the shimmer.
                rlads.setVisibility(View.VISIBLE);
                fl_admob_banner_container.setVisibility(View.VISIBLE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
                super.onAdLoaded();
            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width to dp for an anchored adaptive banner in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Before layout the container width is 0, so the full screen width is used. Example: 1080
        // px at density 2.75 gives an ad width of 392 dp.
        float adWidthPixels = fl_admob_banner_container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Here, the current orientation is taken into account.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //fb banner
    private void loadfbbanner(String fb_banner) {
        // Fixed 50-dp-high Facebook banner added into its container; it reports through the
        // listener below.
        fbadView = new com.facebook.ads.AdView(this, fb_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ll_fb_banner_container.addView(fbadView);

        fbadView.loadAd((com.facebook.ads.AdView.AdViewLoadConfig) fbadView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A Facebook error is the last fallback, so the whole ad area and the shimmer are
                // hidden.
                rlads.setVisibility(View.GONE);
                fl_admob_banner_container.setVisibility(View.GONE);
                ll_fb_banner_container.setVisibility(View.GONE);
                shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A loaded Facebook banner shows its container and hides the AdMob container and
                // the shimmer.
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

        // Both ad views are destroyed if they were created, and the shimmer animation is stopped
        // before the activity goes away.
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (shimmerFrameLayout != null && shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
        }
        super.onDestroy();
    }

}
