/*
 * Runs an AndEngine live wallpaper that draws one of seven full-screen backgrounds, candle images
 * and looping animated flame sprites, and picks which of them are visible from four string
 * preferences. onCreateEngine reads the display size into scale factors and returns a GL engine
 * whose renderer drives the service's engine continuously. onCreateResources builds every texture
 * and sprite up front, and onCreateScene attaches all of them to a fresh scene with default
 * visibility before reapplying the saved preferences. After that, a preference change only toggles
 * setVisible on the attached sprites, and a surface change runs checkOrientation, which recentres
 * the camera and rescales the scene for portrait or landscape.
 */
package com.norvirel.candlemagiclivewallpaper;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

/**
 * Live wallpaper showing a background, candles and animated flames, each
 * chosen through the shared preferences.
 */

public class LiveWallpaperService extends BaseLiveWallpaperService implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	// ===========================================================
	// Constants
	// ===========================================================

	/**
	 * All positions in this class are in this 600x1024 camera space.
	 */
	private static final float CAMERA_WIDTH = 600;
	/**
	 * Half of this, 512, is both the portrait camera centre's y and the y around which the candles
	 * and flames are placed in loadAttachResource.
	 */
	private static final float CAMERA_HEIGHT = 1024;

	// ===========================================================
	// Fields
	// ===========================================================
	BitmapTextureAtlas background1Texture;
	/**
	 * Each background is a triple of atlas, region and sprite, all filled by loadAttachResource.
	 * background1 also acts as the marker that every sprite exists, which
	 * onSharedPreferenceChanged tests before touching any of them.
	 */
	ITextureRegion background1Region;
	Sprite background1;

	BitmapTextureAtlas background2Texture;
	ITextureRegion background2Region;
	Sprite background2;

	BitmapTextureAtlas background3Texture;
	ITextureRegion background3Region;
	Sprite background3;

	BitmapTextureAtlas background4Texture;
	ITextureRegion background4Region;
	Sprite background4;

	BitmapTextureAtlas background5Texture;
	ITextureRegion background5Region;
	Sprite background5;

	BitmapTextureAtlas background6Texture;
	ITextureRegion background6Region;
	Sprite background6;

	BitmapTextureAtlas background7Texture;
	ITextureRegion background7Region;
	Sprite background7;

	/**
	 * Built in onCreateEngineOptions at 600x1024 and passed into the EngineOptions;
	 * checkOrientation works through mEngine.getCamera().
	 */
	public Camera camera;

	/**
	 * Six candle sprites; which ones show depends on the Noofcandles and Typeofcandles preferences
	 * together, so one or two can be visible at once.
	 */
	BitmapTextureAtlas candle1Texture;
	ITextureRegion candle1Region;
	Sprite candle1;

	BitmapTextureAtlas candle2Texture;
	ITextureRegion candle2Region;
	Sprite candle2;

	BitmapTextureAtlas candle3Texture;
	ITextureRegion candle3Region;
	Sprite candle3;

	BitmapTextureAtlas candle4Texture;
	ITextureRegion candle4Region;
	Sprite candle4;

	BitmapTextureAtlas candle5Texture;
	ITextureRegion candle5Region;
	Sprite candle5;

	BitmapTextureAtlas candle6Texture;
	ITextureRegion candle6Region;
	Sprite candle6;

	/**
	 * Each flame colour has one tiled region shared by three animated sprites: _1 is centred for a
	 * single candle, while _2 and _3 sit over the left and right ends of the candle2 image.
	 */
	BitmapTextureAtlas flamcandle_1TextureAtlas;
	TiledTextureRegion flamcandle_1TextureRegion;
	AnimatedSprite flamcandle_1_1;
	AnimatedSprite flamcandle_1_2;
	AnimatedSprite flamcandle_1_3;

	BitmapTextureAtlas flamcandle_2TextureAtlas;
	TiledTextureRegion flamcandle_2TextureRegion;
	AnimatedSprite flamcandle_2_1;
	AnimatedSprite flamcandle_2_2;
	AnimatedSprite flamcandle_2_3;

	BitmapTextureAtlas flamcandle_3TextureAtlas;
	TiledTextureRegion flamcandle_3TextureRegion;
	AnimatedSprite flamcandle_3_1;
	AnimatedSprite flamcandle_3_2;
	AnimatedSprite flamcandle_3_3;

	/**
	 * Scratch x offset reused for every background in turn; after loading, only the last
	 * background's value remains.
	 */
	int xpixel;

	/**
	 * Scratch position reused for each candle sprite as it is built.
	 */
	int xpixelcandle;
	int ypixelcandle;

	/**
	 * Scratch position reused for each flame sprite as it is built.
	 */
	int xpixelflam;
	int ypixelflam;

	/**
	 * Assigned in onCreateResources and replaced in onCreateScene; checkOrientation scales
	 * whichever scene is current at the time.
	 */
	Scene scene;

	/**
	 * Default shared preferences; setDatafromPreferences registers this service on it as a change
	 * listener.
	 */
	SharedPreferences prefs;

	/**
	 * Display size in pixels, taken in onCreateEngine. The fields are public and static, so code
	 * outside this instance can read them.
	 */
	public static int width;
	public static int height;

	float oldX;

	// if the wallpaper has been rotated
	int rotation = 1;
	/**
	 * Starting at 0, which equals Surface.ROTATION_0, a portrait check made before any reset
	 * leaves the camera and scene as they are.
	 */
	int oldRotation = 0; // indicates that nothing happened.

	// Display used to read the orientation
	Display display;

	/**
	 * Last values read from the preferences, falling back to bg1, cn1, ct1 and cr1 when a key is
	 * missing; they stay null until the first read.
	 */
	public static String background = null;
	public static String noofcandle = null;
	public static String typeofcandle = null;
	public static String colorofflam = null;

	/**
	 * Wraps the GLEngine with a custom implementation.
	 */
	public class MyBaseWallpaperGLEngine extends GLWallpaperService.GLEngine {

		// ===========================================================
		// Fields
		// ===========================================================
		private ConfigChooser mConfigChooser;
		/**
		 * Renderer bound to the service's engine; set in the constructor and dropped in onDestroy.
		 */
		private EngineRenderer mEngineRenderer;

		// ===========================================================
		// Constructors
		// ===========================================================

		public MyBaseWallpaperGLEngine(final IRendererListener pRendererListener) {
			super();

			// Instance fields start out null, so this branch runs on every construction.
			// Multisampling is switched off in the shared engine options first, and the chooser is
			// then built from that same flag, so it always receives false.
			if (this.mConfigChooser == null) {
				LiveWallpaperService.this.mEngine.getEngineOptions()
						.getRenderOptions().setMultiSampling(false);
				this.mConfigChooser = new ConfigChooser(
						LiveWallpaperService.this.mEngine
								.getEngineOptions().getRenderOptions()
								.isMultiSampling());
			}

			// The same chooser object is handed to the EngineRenderer below, so the surface and
			// the renderer share one EGL configuration.
			this.setEGLConfigChooser(this.mConfigChooser);

			// The renderer drives LiveWallpaperService's engine and passes surface events to
			// pRendererListener, which onCreateEngine supplies as the service itself.
			this.mEngineRenderer = new EngineRenderer(
					LiveWallpaperService.this.mEngine, this.mConfigChooser,
					pRendererListener);
			this.setRenderer(this.mEngineRenderer);
			// Continuous mode keeps frames coming, so the flame animations keep advancing without
			// any redraw requests.
			this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		}

		// ===========================================================
		// Methods for/from SuperClass/Interfaces
		// ===========================================================

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);

			// Touch pressed
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
			}
		}

		/**
		 * A rotation reaches the wallpaper as a changed surface, so the orientation is checked here.
		 */
		@Override
		public void onSurfaceChanged(SurfaceHolder pHolder, int pFormat, int pWidth, int pHeight) {
			// The superclass handles the surface first. checkOrientation then reads display and
			// scene, which are both set during onCreateResources.
			super.onSurfaceChanged(pHolder, pFormat, pWidth, pHeight);
			LiveWallpaperService.this.checkOrientation();
		}

		@Override
		public void onVisibilityChanged(boolean pVisibility) {

			super.onVisibilityChanged(pVisibility);
		}

		/**
		 * Home-screen scroll offsets are forwarded to the service unchanged.
		 */
		@Override
		public void onOffsetsChanged(float pXOffset, float pYOffset,
				float pXOffsetStep, float pYOffsetStep, int pXPixelOffset,
				int pYPixelOffset) {
			/* Notify the LiveWallpaperService. */
			LiveWallpaperService.this.onOffsetsChanged(pXOffset, pYOffset,
					pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
		}

		/**
		 * Pause and resume are forwarded to the service after the GL engine has handled them, so
		 * the service's engine pauses and resumes together with rendering.
		 */
		@Override
		public void onResume() {
			super.onResume();
			/* Notify the LiveWallpaperService. */
			LiveWallpaperService.this.onResume();
		}

		@Override
		public void onPause() {
			super.onPause();
			/* Notify the LiveWallpaperService. */
			LiveWallpaperService.this.onPause();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();

			// Only the renderer reference is cleared; the config chooser and the service's engine
			// are left as they are.
			this.mEngineRenderer = null;
		}

	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public WallpaperService.Engine onCreateEngine() {

		// The size is read each time an engine is created, so the static width, height and scale
		// factors follow the most recently created engine.
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		width = display.getWidth();
		height = display.getHeight();

		// Scale factor for sprite positions
		Scaling.setSPRITE_X_SCALE(width / CAMERA_WIDTH);
		// Example: a 1080x1920 display gives an x scale of 1080/600 = 1.8 and a y scale of
		// 1920/1024 = 1.875. The float constants keep the int width and height from dividing as
		// integers.
		Scaling.setSPRITE_Y_SCALE(height / CAMERA_HEIGHT);

		// Engine Handling
		return new MyBaseWallpaperGLEngine(this);
	}

	/**
	 * loads the Display object to check orientation of the wallpaper.
	 */
	public void loadOrientation() {

		// Cached so that checkOrientation can read the orientation on every surface change without
		// fetching the window service again.
		display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
	}

	/** Check if the wallpaper has been rotated */
	public void checkOrientation() {

		// Needs loadOrientation to have run, because display is null until then.
		// onCreateScene sets oldRotation to -1, so the first check on each new scene applies the
		// setup of the rotation it sees.
		rotation = display.getOrientation();

		/* If the Orientation has changed... */
		if (oldRotation != rotation) {

			/* Update the local saved orientation rotation. */
			oldRotation = rotation;
			/*
			 * Portrait rotations (0 and 180) and landscape rotations (90 and
			 * 270) are handled differently.
			 */
			switch (rotation) {
			// Portrait: the camera goes back to its default centre (300, 512), but only if its y
			// has moved, and the scene returns to normal size.
			case Surface.ROTATION_0:
			case Surface.ROTATION_180:

				if (mEngine.getCamera().getCenterY() != CAMERA_HEIGHT / 2) {

					mEngine.getCamera().setCenter(CAMERA_WIDTH / 2,
							CAMERA_HEIGHT / 2);
				}

				// setScale(1) sets both axes, which undoes the 0.5 and 1.4 factors of the
				// landscape branch.
				scene.setScale(1);

				break;

			// Landscape: the camera centre moves from y 512 to 540, 28 units further along y, and
			// the scene is squashed horizontally and stretched vertically to fit the wider
			// surface.
			case Surface.ROTATION_90:
			case Surface.ROTATION_270:

				/* We change the center to be (CAMERA_WIDTH / 2, 540). */
				mEngine.getCamera().setCenter(CAMERA_WIDTH / 2, 540);
				// Example: the 600-unit scene width becomes 300 units, and the 1024-unit height
				// becomes 1024 * 1.4 = 1433.6.
				scene.setScaleX(0.5f);
				scene.setScaleY(1.4f);

				break;
			}
		}
	}

	/**
	 * Fixed-portrait, full-screen options; the ratio policy keeps the 600:1024 aspect of the
	 * camera whatever the surface size.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.camera);
	}

	/**
	 * Registers the listener for later edits first, then reads the current values once by calling
	 * it directly with a null key. The listener ignores the key and rereads all four settings, so
	 * null is acceptable here.
	 */
	private void setDatafromPreferences() {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
		this.prefs.registerOnSharedPreferenceChangeListener(this);
		//Get Settings values when starting Wallpaper
		onSharedPreferenceChanged(this.prefs, null);

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Comparisons below use equalsIgnoreCase, so a stored value such as BG3 selects the same
		// background as bg3.
		background = sharedPreferences.getString("Background", "bg1");
		noofcandle = sharedPreferences.getString("Noofcandles", "cn1");
		typeofcandle = sharedPreferences.getString("Typeofcandles", "ct1");
		colorofflam = sharedPreferences.getString("Colorofflam", "cr1");
		
		System.out.println("background===" + background);
		System.out.println("noofcandle====" + noofcandle);
		System.out.println("typeofcandle=====" + typeofcandle);
		System.out.println("colorofflam=====" + colorofflam);
		if (background.equalsIgnoreCase("bg1")) {

			// background1 is null until loadAttachResource has run, and that method creates every
			// sprite in one pass, so this single check stands for all of them. On the first call,
			// from setDatafromPreferences, the sprites do not exist yet and only the static
			// strings are set. onCreateScene calls this again once the sprites are attached.
			if (background1 != null) {
				background1.setVisible(true);
				background2.setVisible(false);
				background3.setVisible(false);
				background4.setVisible(false);
				background5.setVisible(false);
				background6.setVisible(false);
				background7.setVisible(false);
			}
		}else if(background.equalsIgnoreCase("bg2")){
			
			if (background1 != null) {
				background1.setVisible(false);
				background2.setVisible(true);
				background3.setVisible(false);
				background4.setVisible(false);
				background5.setVisible(false);
				background6.setVisible(false);
				background7.setVisible(false);
			}
		}
		else if(background.equalsIgnoreCase("bg3")){
			
			if (background1 != null) {
				background1.setVisible(false);
				background2.setVisible(false);
				background3.setVisible(true);
				background4.setVisible(false);
				background5.setVisible(false);
				background6.setVisible(false);
				background7.setVisible(false);
			}
		}
		else if(background.equalsIgnoreCase("bg4")){
			
			if (background1 != null) {
				background1.setVisible(false);
				background2.setVisible(false);
				background3.setVisible(false);
				background4.setVisible(true);
				background5.setVisible(false);
				background6.setVisible(false);
				background7.setVisible(false);
			}
		}
		else if(background.equalsIgnoreCase("bg5")){
			
			if (background1 != null) {
				background1.setVisible(false);
				background2.setVisible(false);
				background3.setVisible(false);
				background4.setVisible(false);
				background5.setVisible(true);
				background6.setVisible(false);
				background7.setVisible(false);
			}
		}
		else if(background.equalsIgnoreCase("bg6")){
			
			if (background1 != null) {
				background1.setVisible(false);
				background2.setVisible(false);
				background3.setVisible(false);
				background4.setVisible(false);
				background5.setVisible(false);
				background6.setVisible(true);
				background7.setVisible(false);
			}
		}
		else if(background.equalsIgnoreCase("bg7")){
			
			if (background1 != null) {
				background1.setVisible(false);
				background2.setVisible(false);
				background3.setVisible(false);
				background4.setVisible(false);
				background5.setVisible(false);
				background6.setVisible(false);
				background7.setVisible(true);
			}
		}

		// One candle: ct1, ct2 and ct3 show candle1, candle3 and candle5 respectively, and the
		// chosen colour shows only its centred flame, _1.
		if (noofcandle.equalsIgnoreCase("cn1")) {
			System.out
			.println("no of candle----------------------11111111111111111111111111111111111111");
			if (typeofcandle.equalsIgnoreCase("ct1")) {
				if (background1 != null) {
					System.out.println("type----------------------11111111111111111111111111111111111111");
					
					candle1.setVisible(true);
					candle2.setVisible(false);
					candle3.setVisible(false);
					candle4.setVisible(false);
					candle5.setVisible(false);
					candle6.setVisible(false);
					
				}
			} 
			else if(typeofcandle.equalsIgnoreCase("ct2")){
				if (background1 != null) {
					System.out.println("type----------------------22222222222222222222222222222222222222");
					
					candle1.setVisible(false);
					candle2.setVisible(false);
					candle3.setVisible(true);
					candle4.setVisible(false);
					candle5.setVisible(false);
					candle6.setVisible(false);
					
				}
			}
			else if(typeofcandle.equalsIgnoreCase("ct3")){
				if (background1 != null) {
					System.out.println("type----------------------33333333333333333333333333333333333333");
					
					candle1.setVisible(false);
					candle2.setVisible(false);
					candle3.setVisible(false);
					candle4.setVisible(false);
					candle5.setVisible(true);
					candle6.setVisible(false);
					
				}
			}
			
			// The flame choice does not depend on the candle type, so every type gets the same
			// flame placement for a given candle count; an unmatched type still lets this part
			// run.
			if (colorofflam.equalsIgnoreCase("cr1")) {
				if (background1 != null) {
					System.out.println("color----------------------11111111111111111111111111111111111111");
					
					flamcandle_1_1.setVisible(true);
					flamcandle_1_2.setVisible(false);
					flamcandle_1_3.setVisible(false);
					
					flamcandle_2_1.setVisible(false);
					flamcandle_2_2.setVisible(false);
					flamcandle_2_3.setVisible(false);
					
					flamcandle_3_1.setVisible(false);
					flamcandle_3_2.setVisible(false);
					flamcandle_3_3.setVisible(false);
					
				}
			} 
			else if(colorofflam.equalsIgnoreCase("cr2")){
				if (background1 != null) {
					System.out.println("color----------------------222222222222222222222222222222222222222");
					
					flamcandle_1_1.setVisible(false);
					flamcandle_1_2.setVisible(false);
					flamcandle_1_3.setVisible(false);
					
					flamcandle_2_1.setVisible(true);
					flamcandle_2_2.setVisible(false);
					flamcandle_2_3.setVisible(false);
					
					flamcandle_3_1.setVisible(false);
					flamcandle_3_2.setVisible(false);
					flamcandle_3_3.setVisible(false);
					
				}
			}
			else if(colorofflam.equalsIgnoreCase("cr3")){
				if (background1 != null) {
					System.out.println("color----------------------33333333333333333333333333333333333333");
					
					flamcandle_1_1.setVisible(false);
					flamcandle_1_2.setVisible(false);
					flamcandle_1_3.setVisible(false);
					
					flamcandle_2_1.setVisible(false);
					flamcandle_2_2.setVisible(false);
					flamcandle_2_3.setVisible(false);
					
					flamcandle_3_1.setVisible(true);
					flamcandle_3_2.setVisible(false);
					flamcandle_3_3.setVisible(false);
					
				}
			}
		}			
		
		else if(noofcandle.equalsIgnoreCase("cn2")){
			// Two candles: ct1, ct2 and ct3 show candle2, candle4 and candle6, and the chosen
			// colour shows flames _2 and _3, the pair placed over the ends of the candle2 image.
			System.out
			.println("no of candle----------------------222222222222222222222222222222222222222");
			
            if (typeofcandle.equalsIgnoreCase("ct1")) {
            	
				if (background1 != null) {
					System.out.println("type----------------------11111111111111111111111111111111111111");
					
					candle1.setVisible(false);
					candle2.setVisible(true);
					candle3.setVisible(false);
					candle4.setVisible(false);
					candle5.setVisible(false);
					candle6.setVisible(false);
					
				}
			} 
			else if(typeofcandle.equalsIgnoreCase("ct2")){
				
				if (background1 != null) {
					System.out.println("type----------------------22222222222222222222222222222222222222");
					
					candle1.setVisible(false);
					candle2.setVisible(false);
					candle3.setVisible(false);
					candle4.setVisible(true);
					candle5.setVisible(false);
					candle6.setVisible(false );
					
				}
			}
			else if(typeofcandle.equalsIgnoreCase("ct3")){
				
				if (background1 != null) {
					System.out.println("type----------------------33333333333333333333333333333333333333");
					
					candle1.setVisible(false);
					candle2.setVisible(false);
					candle3.setVisible(false);
					candle4.setVisible(false);
					candle5.setVisible(false);
					candle6.setVisible(true);
					
				}
			}
			
			
            // Example: cn2 with cr2 leaves flamcandle_2_2 and flamcandle_2_3 visible and hides the
            // other seven flame sprites.
            if (colorofflam.equalsIgnoreCase("cr1")) {
				if (background1 != null) {
					System.out.println("color----------------------11111111111111111111111111111111111111");
					
					flamcandle_1_1.setVisible(false);
					flamcandle_1_2.setVisible(true);
					flamcandle_1_3.setVisible(true);
					
					flamcandle_2_1.setVisible(false);
					flamcandle_2_2.setVisible(false);
					flamcandle_2_3.setVisible(false);
					
					flamcandle_3_1.setVisible(false);
					flamcandle_3_2.setVisible(false);
					flamcandle_3_3.setVisible(false);
					
				}
			} 
			else if(colorofflam.equalsIgnoreCase("cr2")){
				if (background1 != null) {
					System.out.println("color----------------------222222222222222222222222222222222222222");
					
					flamcandle_1_1.setVisible(false);
					flamcandle_1_2.setVisible(false);
					flamcandle_1_3.setVisible(false);
					
					flamcandle_2_1.setVisible(false);
					flamcandle_2_2.setVisible(true);
					flamcandle_2_3.setVisible(true);
					
					flamcandle_3_1.setVisible(false);
					flamcandle_3_2.setVisible(false);
					flamcandle_3_3.setVisible(false);
					
				}
			}
			else if(colorofflam.equalsIgnoreCase("cr3")){
				if (background1 != null) {
					System.out.println("color----------------------33333333333333333333333333333333333333");
					
					flamcandle_1_1.setVisible(false);
					flamcandle_1_2.setVisible(false);
					flamcandle_1_3.setVisible(false);
					
					flamcandle_2_1.setVisible(false);
					flamcandle_2_2.setVisible(false);
					flamcandle_2_3.setVisible(false);
					
					flamcandle_3_1.setVisible(false);
					flamcandle_3_2.setVisible(true);
					flamcandle_3_3.setVisible(true);
					
				}
			}
			
		}
		else if(noofcandle.equalsIgnoreCase("cn3")){
			// Three candles: each type shows a pair of candle sprites at once (candle1 with
			// candle2, candle3 with candle4, or candle5 with candle6), and all three flames of the
			// chosen colour.
			System.out
			.println("no of candle----------------------3333333333333333333333333333333333333333");
			
			if (typeofcandle.equalsIgnoreCase("ct1")) {
				if (background1 != null) {
					System.out.println("type----------------------11111111111111111111111111111111111111");
					
					candle1.setVisible(true);
					candle2.setVisible(true);
					candle3.setVisible(false);
					candle4.setVisible(false);
					candle5.setVisible(false);
					candle6.setVisible(false);
					
				}
			} 
			else if(typeofcandle.equalsIgnoreCase("ct2")){
				if (background1 != null) {
					System.out.println("type----------------------22222222222222222222222222222222222222");
					
					candle1.setVisible(false);
					candle2.setVisible(false);
					candle3.setVisible(true);
					candle4.setVisible(true);
					candle5.setVisible(false);
					candle6.setVisible(false);
					
				}
			}
			else if(typeofcandle.equalsIgnoreCase("ct3")){
				if (background1 != null) {
					System.out.println("type----------------------33333333333333333333333333333333333333");
					
					candle1.setVisible(false);
					candle2.setVisible(false);
					candle3.setVisible(false);
					candle4.setVisible(false);
					candle5.setVisible(true);
					candle6.setVisible(true);
					
				}
			}
			
			
           // With all three flames of one colour on, the centred flame and the two end flames show
           // together over the paired candle images.
           if (colorofflam.equalsIgnoreCase("cr1")) {
				if (background1 != null) {
					System.out.println("color----------------------11111111111111111111111111111111111111");
					
					flamcandle_1_1.setVisible(true);
					flamcandle_1_2.setVisible(true);
					flamcandle_1_3.setVisible(true);
					
					flamcandle_2_1.setVisible(false);
					flamcandle_2_2.setVisible(false);
					flamcandle_2_3.setVisible(false);
					
					flamcandle_3_1.setVisible(false);
					flamcandle_3_2.setVisible(false);
					flamcandle_3_3.setVisible(false);
					
				}
			} 
			else if(colorofflam.equalsIgnoreCase("cr2")){
				if (background1 != null) {
					System.out.println("color----------------------222222222222222222222222222222222222222");
					
					flamcandle_1_1.setVisible(false);
					flamcandle_1_2.setVisible(false);
					flamcandle_1_3.setVisible(false);
					
					flamcandle_2_1.setVisible(true);
					flamcandle_2_2.setVisible(true);
					flamcandle_2_3.setVisible(true);
					
					flamcandle_3_1.setVisible(false);
					flamcandle_3_2.setVisible(false);
					flamcandle_3_3.setVisible(false);
					
				}
			}
			else if(colorofflam.equalsIgnoreCase("cr3")){
				if (background1 != null) {
					System.out.println("color----------------------33333333333333333333333333333333333333");
					
					flamcandle_1_1.setVisible(false);
					flamcandle_1_2.setVisible(false);
					flamcandle_1_3.setVisible(false);
					
					flamcandle_2_1.setVisible(false);
					flamcandle_2_2.setVisible(false);
					flamcandle_2_3.setVisible(false);
					
					flamcandle_3_1.setVisible(true);
					flamcandle_3_2.setVisible(true);
					flamcandle_3_3.setVisible(true);
					
				}
			}
			
		}
	}

	/**
	 * Preferences are read before the sprites exist, so that call only fills the static strings;
	 * onCreateScene applies them. The scene built here is replaced in onCreateScene.
	 */
	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		// Create the Scene object
		scene = new Scene();

		// get values from Preferences of Candle wallpaper
		setDatafromPreferences();

		// Attach bg and candles images
		loadAttachResource();

		// load orientation when wallpaper is in rotating mode
		loadOrientation();

		// Tells AndEngine that resources are ready so it moves on to onCreateScene; everything
		// above runs synchronously before this call.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	/**
	 * Builds every background, candle and flame sprite in one pass, each with its own atlas, and
	 * starts their animations. Nothing is attached here; onCreateScene does that, so this method
	 * must finish before the scene is built.
	 */
	private void loadAttachResource() {
		// The base path is static on the factory, so it applies to every createFromAsset call that
		// follows.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// Backgrounds
		this.background1Texture = new BitmapTextureAtlas(
				this.getTextureManager(), (int) CAMERA_WIDTH,
				(int) CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.background1Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.background1Texture, this,
						"Live_bg_01.jpg", 0, 0);
		// Centres the image horizontally: a 600-wide image gives x 0, and a 480-wide image would
		// give (600 - 480) / 2 = 60.
		xpixel = (int) ((CAMERA_WIDTH - background1Region.getWidth()) / 2);
		this.background1 = new Sprite(xpixel, 0, this.background1Region,
				this.getVertexBufferObjectManager());
		// Loads the atlas through its texture manager so the image is available for drawing; each
		// background atlas does the same.
		this.background1Texture.load();
		
		this.background2Texture = new BitmapTextureAtlas(
				this.getTextureManager(), (int) CAMERA_WIDTH,
				(int) CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.background2Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.background2Texture, this,
						"Live_bg_02.jpg", 0, 0);
		xpixel = (int) ((CAMERA_WIDTH - background2Region.getWidth()) / 2);
		this.background2 = new Sprite(xpixel, 0, this.background2Region,
				this.getVertexBufferObjectManager());
		this.background2Texture.load();
		
		this.background3Texture = new BitmapTextureAtlas(
				this.getTextureManager(), (int) CAMERA_WIDTH,
				(int) CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.background3Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.background3Texture, this,
						"Live_bg_03.jpg", 0, 0);
		xpixel = (int) ((CAMERA_WIDTH - background3Region.getWidth()) / 2);
		this.background3 = new Sprite(xpixel, 0, this.background3Region,
				this.getVertexBufferObjectManager());
		this.background3Texture.load();
		
		this.background4Texture = new BitmapTextureAtlas(
				this.getTextureManager(), (int) CAMERA_WIDTH,
				(int) CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.background4Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.background4Texture, this,
						"Live_bg_04.jpg", 0, 0);
		xpixel = (int) ((CAMERA_WIDTH - background4Region.getWidth()) / 2);
		this.background4 = new Sprite(xpixel, 0, this.background4Region,
				this.getVertexBufferObjectManager());
		this.background4Texture.load();
		
		this.background5Texture = new BitmapTextureAtlas(
				this.getTextureManager(), (int) CAMERA_WIDTH,
				(int) CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.background5Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.background5Texture, this,
						"Live_bg_05.jpg", 0, 0);
		xpixel = (int) ((CAMERA_WIDTH - background5Region.getWidth()) / 2);
		this.background5 = new Sprite(xpixel, 0, this.background5Region,
				this.getVertexBufferObjectManager());
		this.background5Texture.load();
		
		this.background6Texture = new BitmapTextureAtlas(
				this.getTextureManager(), (int) CAMERA_WIDTH,
				(int) CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.background6Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.background6Texture, this,
						"Live_bg_06.jpg", 0, 0);
		xpixel = (int) ((CAMERA_WIDTH - background6Region.getWidth()) / 2);
		this.background6 = new Sprite(xpixel, 0, this.background6Region,
				this.getVertexBufferObjectManager());
		this.background6Texture.load();
		
		this.background7Texture = new BitmapTextureAtlas(
				this.getTextureManager(), (int) CAMERA_WIDTH,
				(int) CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.background7Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.background7Texture, this,
						"Live_bg_07.jpg", 0, 0);
		xpixel = (int) ((CAMERA_WIDTH - background7Region.getWidth()) / 2);
		this.background7 = new Sprite(xpixel, 0, this.background7Region,
				this.getVertexBufferObjectManager());
		this.background7Texture.load();

		// Candles
		this.candle1Texture = new BitmapTextureAtlas(this.getTextureManager(),
				113, 368, TextureOptions.BILINEAR);
		// The atlas is sized to the image, 113x368. The sprite is then centred horizontally with
		// its top at y 512, e.g. x = (int)((600 - 113) / 2) = 243 for a 113-wide region.
		this.candle1Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.candle1Texture, this, "candle_1.png", 0,
						0);
		xpixelcandle = (int) ((CAMERA_WIDTH - candle1Region.getWidth()) / 2);
		// The cast applies to CAMERA_HEIGHT before the division, giving the integer 1024 / 2 =
		// 512.
		ypixelcandle = (int) CAMERA_HEIGHT / 2;
		this.candle1 = new Sprite(xpixelcandle, ypixelcandle,
				this.candle1Region, this.getVertexBufferObjectManager());
		this.candle1Texture.load();

		this.candle2Texture = new BitmapTextureAtlas(this.getTextureManager(),
				453, 331, TextureOptions.BILINEAR);
		this.candle2Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.candle2Texture, this, "candle_2.png", 0,
						0);
		xpixelcandle = (int) ((CAMERA_WIDTH - candle2Region.getWidth()) / 2);
		// The wider candle images sit higher by a quarter of their height: a 331-high region gives
		// (int)(512 - 82.75) = 429.
		ypixelcandle = (int) ((CAMERA_HEIGHT / 2) - (candle2Region.getHeight() / 4));
		this.candle2 = new Sprite(xpixelcandle, ypixelcandle,
				this.candle2Region, this.getVertexBufferObjectManager());
		this.candle2Texture.load();

		this.candle3Texture = new BitmapTextureAtlas(this.getTextureManager(),
				166, 364, TextureOptions.BILINEAR);
		this.candle3Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.candle3Texture, this, "candle_3.png", 0,
						0);
		xpixelcandle = (int) ((CAMERA_WIDTH - candle3Region.getWidth()) / 2);
		ypixelcandle = (int) CAMERA_HEIGHT / 2;
		this.candle3 = new Sprite(xpixelcandle, ypixelcandle,
				this.candle3Region, this.getVertexBufferObjectManager());
		this.candle3Texture.load();

		this.candle4Texture = new BitmapTextureAtlas(this.getTextureManager(),
				523, 367, TextureOptions.BILINEAR);
		this.candle4Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.candle4Texture, this, "candle_4.png", 0,
						0);
		xpixelcandle = (int) ((CAMERA_WIDTH - candle4Region.getWidth()) / 2);
		// Same rule as candle2: a 367-high region gives (int)(512 - 91.75) = 420.
		ypixelcandle = (int) ((CAMERA_HEIGHT / 2) - (candle4Region.getHeight() / 4));
		this.candle4 = new Sprite(xpixelcandle, ypixelcandle,
				this.candle4Region, this.getVertexBufferObjectManager());
		this.candle4Texture.load();

		this.candle5Texture = new BitmapTextureAtlas(this.getTextureManager(),
				166, 364, TextureOptions.BILINEAR);
		this.candle5Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.candle5Texture, this, "candle_5.png", 0,
						0);
		xpixelcandle = (int) ((CAMERA_WIDTH - candle5Region.getWidth()) / 2);
		ypixelcandle = (int) CAMERA_HEIGHT / 2;
		this.candle5 = new Sprite(xpixelcandle, ypixelcandle,
				this.candle5Region, this.getVertexBufferObjectManager());
		this.candle5Texture.load();

		this.candle6Texture = new BitmapTextureAtlas(this.getTextureManager(),
				523, 367, TextureOptions.BILINEAR);
		this.candle6Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.candle6Texture, this, "candle_6.png", 0,
						0);
		xpixelcandle = (int) ((CAMERA_WIDTH - candle6Region.getWidth()) / 2);
		ypixelcandle = (int) ((CAMERA_HEIGHT / 2) - (candle6Region.getHeight() / 4));
		this.candle6 = new Sprite(xpixelcandle, ypixelcandle,
				this.candle6Region, this.getVertexBufferObjectManager());
		this.candle6Texture.load();

		// Create Flame Candle 1
		this.flamcandle_1TextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				940, 675, TextureOptions.BILINEAR);
		// createTiledFromAsset cuts the sheet into 10 columns by 3 rows, 30 frames. The region's
		// width and height used below are those of one tile, e.g. 94x225 if the image fills the
		// 940x675 atlas.
		this.flamcandle_1TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.flamcandle_1TextureAtlas, this,
						"flam_sprite_01.png", 0, 0, 10, 3);
		xpixelflam = (int) ((CAMERA_WIDTH - flamcandle_1TextureRegion.getWidth()) / 2);
		// The tile's bottom edge ends up at 512 + h/12, a twelfth of a tile below the candle tops
		// at 512; with h = 225, y = (int)(512 - 225 + 18.75) = 305.
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_1TextureRegion.getHeight() + (flamcandle_1TextureRegion.getHeight()/12));
		// The flame atlases are loaded through the engine's texture manager, whereas the
		// background and candle atlases call load() on themselves.
		this.mEngine.getTextureManager().loadTexture(
				this.flamcandle_1TextureAtlas);
		this.flamcandle_1_1 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_1TextureRegion,
				this.getVertexBufferObjectManager());
		// Loops through the 30 frames at 250 ms per frame; the other two flames of the colour use
		// 200 and 150 ms, so they flicker out of step.
		this.flamcandle_1_1.animate(250);

		// _2's left edge is the left edge of the candle2 image, e.g. (int)((600 - 453) / 2) = 73.
		// It sits higher than _1: with h = 225, y = 512 - 225 - 75 = 212.
		xpixelflam = (int) ((CAMERA_WIDTH - candle2Region.getWidth()) / 2);
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_1TextureRegion.getHeight()-(flamcandle_1TextureRegion.getHeight()/3));
		this.flamcandle_1_2 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_1TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_1_2.animate(200);

		// _3 is right-aligned to the candle2 image: (600 + 453) / 2 - 94 = 432.5, truncated to 432
		// for a 453-wide image and a 94-wide tile.
		xpixelflam = (int) (((CAMERA_WIDTH + candle2Region.getWidth()) / 2) - flamcandle_1TextureRegion
				.getWidth());
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_1TextureRegion.getHeight()-(flamcandle_1TextureRegion.getHeight()/3));
		this.flamcandle_1_3 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_1TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_1_3.animate(150);

		// Create Flame Candle 2
		this.flamcandle_2TextureAtlas = new BitmapTextureAtlas(this
				.getTextureManager(), 940, 675, TextureOptions.BILINEAR);
		// Colours 2 and 3 repeat this layout with their own sheets, and their positions also use
		// candle2's width, so the three colour sets sit in exactly the same places.
		this.flamcandle_2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.flamcandle_2TextureAtlas, this,
						"flam_sprite_02.png", 0, 0, 10, 3);
		xpixelflam = (int) ((CAMERA_WIDTH - flamcandle_2TextureRegion.getWidth()) / 2);
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_2TextureRegion.getHeight() + (flamcandle_2TextureRegion.getHeight()/12));
		this.mEngine.getTextureManager().loadTexture(
				this.flamcandle_2TextureAtlas);
		this.flamcandle_2_1 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_2TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_2_1.animate(250);

		xpixelflam = (int) ((CAMERA_WIDTH - candle2Region.getWidth()) / 2);
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_2TextureRegion.getHeight()-(flamcandle_2TextureRegion.getHeight()/3));
		this.flamcandle_2_2 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_2TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_2_2.animate(200);

		xpixelflam = (int) (((CAMERA_WIDTH + candle2Region.getWidth()) / 2) - flamcandle_2TextureRegion
				.getWidth());
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_2TextureRegion.getHeight()-(flamcandle_2TextureRegion.getHeight()/3));
		this.flamcandle_2_3 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_2TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_2_3.animate(150);

		// Create Flame Candle 3
		this.flamcandle_3TextureAtlas = new BitmapTextureAtlas(this
				.getTextureManager(), 940, 675, TextureOptions.BILINEAR);
		this.flamcandle_3TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.flamcandle_3TextureAtlas, this,
						"flam_sprite_03.png", 0, 0, 10, 3);
		xpixelflam = (int) ((CAMERA_WIDTH - flamcandle_3TextureRegion.getWidth()) / 2);
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_3TextureRegion.getHeight() + (flamcandle_3TextureRegion.getHeight()/12));
		this.mEngine.getTextureManager().loadTexture(
				this.flamcandle_3TextureAtlas);
		this.flamcandle_3_1 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_3TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_3_1.animate(250);

		xpixelflam = (int) ((CAMERA_WIDTH - candle2Region.getWidth()) / 2);
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_3TextureRegion.getHeight()-(flamcandle_3TextureRegion.getHeight()/3));
		this.flamcandle_3_2 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_3TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_3_2.animate(200);

		xpixelflam = (int) (((CAMERA_WIDTH + candle2Region.getWidth()) / 2) - flamcandle_3TextureRegion
				.getWidth());
		ypixelflam = (int) ((CAMERA_HEIGHT / 2) - flamcandle_3TextureRegion.getHeight()-(flamcandle_3TextureRegion.getHeight()/3));
		this.flamcandle_3_3 = new AnimatedSprite(xpixelflam, ypixelflam,
				this.flamcandle_3TextureRegion,
				this.getVertexBufferObjectManager());
		this.flamcandle_3_3.animate(150);

	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		// A fresh scene replaces the one made in onCreateResources, and the sprites built there
		// are attached to it.
		this.scene = new Scene();
		// The new scene is unscaled, so the next check applies the orientation to it afresh.
		this.oldRotation = -1;

		// The registered handler overrides onUpdate and reset with empty bodies, so it does no
		// work on each frame.
		this.mEngine.registerUpdateHandler(new FPSLogger() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
			}

			@Override
			public void reset() {
			}

		});

		// Backgrounds
		this.scene.attachChild(background1);
		// Attach order is draw order: backgrounds first, then candles, then flames on top. Only
		// the first sprite of each group stays visible, matching the bg1, cn1/ct1 and cr1
		// defaults.
		this.scene.attachChild(background2);
		this.background2.setVisible(false);
		this.scene.attachChild(background3);
		this.background3.setVisible(false);
		this.scene.attachChild(background4);
		this.background4.setVisible(false);
		this.scene.attachChild(background5);
		this.background5.setVisible(false);
		this.scene.attachChild(background6);
		this.background6.setVisible(false);
		this.scene.attachChild(background7);
		this.background7.setVisible(false);
		
		

		// Candles

		this.scene.attachChild(candle1);
		// candle1 alone stays visible, which is what cn1 with ct1 selects.
		this.scene.attachChild(candle2);
		this.candle2.setVisible(false);
		this.scene.attachChild(candle3);
		this.candle3.setVisible(false);
		this.scene.attachChild(candle4);
		this.candle4.setVisible(false);
		this.scene.attachChild(candle5);
		this.candle5.setVisible(false);
		this.scene.attachChild(candle6);
		this.candle6.setVisible(false);

		// Flames
		this.scene.attachChild(flamcandle_1_1);
		// flamcandle_1_1 alone stays visible, the centred flame that cn1 with cr1 selects.
		this.scene.attachChild(flamcandle_1_2);
		this.flamcandle_1_2.setVisible(false);
		this.scene.attachChild(flamcandle_1_3);
		this.flamcandle_1_3.setVisible(false);
		
		this.scene.attachChild(flamcandle_2_1);
		this.flamcandle_2_1.setVisible(false);
		this.scene.attachChild(flamcandle_2_2);
		this.flamcandle_2_2.setVisible(false);
		this.scene.attachChild(flamcandle_2_3);
		this.flamcandle_2_3.setVisible(false);
		
		this.scene.attachChild(flamcandle_3_1);
		this.flamcandle_3_1.setVisible(false);
		this.scene.attachChild(flamcandle_3_2);
		this.flamcandle_3_2.setVisible(false);
		this.scene.attachChild(flamcandle_3_3);
		this.flamcandle_3_3.setVisible(false);
		
		// Shows the saved settings in place of the defaults above.
		onSharedPreferenceChanged(this.prefs, null);

		// The scene is handed to AndEngine only after the preferences have been applied, so it
		// starts out showing the saved choices rather than the defaults.
		pOnCreateSceneCallback.onCreateSceneFinished(this.scene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		// Finishes at once, because onCreateScene has already attached every sprite.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
}
