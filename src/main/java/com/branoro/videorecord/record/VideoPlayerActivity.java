/*
 * Plays the local video file whose path comes in the launching Intent, full screen with the screen
 * kept on, and closes with a toast if the path is empty or the file does not exist. onCreate
 * checks the path before initViews builds the player, binds it to the PlayerView and prepares a
 * progressive source from that path; onDestroy releases it through releasePlayer. The
 * shouldAutoPlay flag is shared by the lifecycle callbacks, the player listener and the center
 * play image: it is cleared on stop and when playback ends, and set again when that image is
 * tapped. Changes in the controller's visibility drive the slide animations of the close button.
 */
package com.branoro.videorecord.record;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.drarezo.base.BaseActivity;
import com.branoro.videorecord.R;

import java.io.File;

public class VideoPlayerActivity extends BaseActivity {
	/**
	 * Intent extra key for the path to play; onCreate checks it with File.exists, so a URI string
	 * such as a content URI fails that check and the activity finishes.
	 */
	public static final String VIDEO_PATH = "video_path";
	public static final String TAG = "VideoPlayerActivity";

	public SimpleExoPlayer player;
	public PlayerView simpleExoPlayerView;
	public String mPath;
	public Animation mBottomOutAnim, mBottomInAnim, mTopInAnim, mTopOutAnim;
	public int mWindowWidth, mWindowHeight;
	public View mRootView;// 根视图
	public View mControlContainer;//控制
	public View mClose;//视频关闭
	public ImageView mVideoControl;//播放键
	public boolean ControlStatus;//控制条状态
	public View mVideoControlContainer;//控制条布局，可以非常多层，为了增加点击区域
	public SeekBar mSeekBar;//进度条
	public TextView mVideoTime;//时间
	public TextView mVideoDuration;//时长
	public ImageView mCenterPlay;//中间播放
	public boolean mAfterCompleteSeek;//播放完毕 显示 Control
	public boolean mAutoPause;//拖动SeekBar 的自动暂停
	public boolean mIsCompleted;//是否完成
	public boolean mPausedByUser;//主动暂停
	public int mControllerShowTime;//显示时间
	/**
	 * True after initViews and after a tap on the center play image, false after onStop or
	 * STATE_ENDED; when it is false, onResume shows the center play image.
	 */
	public boolean shouldAutoPlay;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.video_record_activity_video_player);
		mPath = getIntent().getStringExtra(VIDEO_PATH);
		// The return after finish() keeps initViews from running, so player stays null; onResume,
		// onStop and releasePlayer all null-check player for this case.
		if (TextUtils.isEmpty(mPath) || !new File(mPath).exists()) {
			Toast.makeText(this, R.string.video_record_invalid_tips, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		initViews();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		releasePlayer();
	}

	@Override
	public void onPause() {
		super.onPause();
	}


	@Override
	public void onResume() {
		super.onResume();
		if (player != null) {
			// onStop paused the player and cleared the flag, and nothing here resumes it, so on
			// return the user restarts playback by tapping the center image.
			if (!shouldAutoPlay) {
				mCenterPlay.setVisibility(View.VISIBLE);
			}

			int playbackState = player.getPlaybackState();
		}
	}


	@Override
	public void onStop() {
		super.onStop();
		if (player != null) {
			// Pausing on stop keeps playback from continuing while the activity is not visible.
			player.setPlayWhenReady(false);
			shouldAutoPlay = false;
			int playbackState = player.getPlaybackState();
		}
	}


	private void initViews() {
		mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.video_record_control_bottom_out);
		mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.video_record_control_bottom_in);
		mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.video_record_control_top_in);
		mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.video_record_control_top_out);

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		mWindowWidth = displayMetrics.widthPixels;
		mWindowHeight = displayMetrics.heightPixels;

		mRootView = findViewById(R.id.root_view);

		simpleExoPlayerView = findViewById(R.id.playerView);
		mControlContainer = findViewById(R.id.control_container);
		mClose = findViewById(R.id.video_close);
		mVideoControl = (ImageView) findViewById(R.id.video_control);
		mVideoControlContainer = findViewById(R.id.video_control_container);
		mSeekBar = (SeekBar) findViewById(R.id.seekbar);
		mVideoTime = (TextView) findViewById(R.id.video_time);
		mVideoDuration = (TextView) findViewById(R.id.video_duration);
		mCenterPlay = (ImageView) findViewById(R.id.img_center_play);

		ControlStatus = false;
		mVideoControlContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clickControl();
			}
		});

		simpleExoPlayerView.requestFocus();
		shouldAutoPlay = true;

		player = new SimpleExoPlayer.Builder(this).build();

		simpleExoPlayerView.setPlayer(player);
		// Hiding the built-in controller and turning off auto show keeps it from appearing on its
		// own when the playback state changes.
		simpleExoPlayerView.hideController();
		simpleExoPlayerView.setControllerAutoShow(false);

		// Set before prepare, so playback starts as soon as the source reaches STATE_READY.
		player.setPlayWhenReady(shouldAutoPlay);

		DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()));

		// mPath is a plain filesystem path, so Uri.parse gives a URI with no scheme, which the
		// default data source reads as a local file.
		ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(mPath)));

		player.prepare(audioSource);
		// The close button starts hidden and only appears through showOrHide when the controller
		// becomes visible.
		mClose.setVisibility(View.GONE);

		player.addListener(new Player.Listener() {

			@Override
			public void onLoadingChanged(boolean isLoading) {

			}

			@Override
			public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

			}

			@Override
			public void onPositionDiscontinuity(int reason) {

			}

			@Override
			public void onRepeatModeChanged(int repeatMode) {

			}

			@Override
			public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

			}

			@Override
			public void onPlayerError(PlaybackException error) {

			}

			@Override
			public void onTracksChanged(Tracks tracks) {

			}


			@Override
			public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
				switch (playbackState) {
					case Player.STATE_ENDED:                          // 播放结束
						Log.i(TAG, "STATE_ENDED");
						// On end the player pauses, the flag is cleared and the position goes back
						// to 0 in window 0, so a tap on the center play image replays from the
						// start.
						player.setPlayWhenReady(false);
						shouldAutoPlay = false;
						player.seekTo(0, 0);

						simpleExoPlayerView.hideController();
						mCenterPlay.setVisibility(View.VISIBLE);
						ControlStatus = false;
						break;
					case Player.STATE_READY:                          // 准备就绪
						// The center image is hidden only when the player is ready and also set to
						// play; after the end-of-playback seek the player is ready but paused, so
						// the image stays visible.
						if (player.getPlayWhenReady()) {
							mCenterPlay.setVisibility(View.GONE);
						}


						Log.i(TAG, "STATE_READY");
						break;
					case Player.STATE_BUFFERING:                     // 缓冲中
						Log.i(TAG, "STATE_BUFFERING");
						break;
					case Player.STATE_IDLE:                          // 闲置
						Log.i(TAG, "STATE_IDLE");
						break;
					default:
						break;
				}


			}

			@Override
			public void onIsPlayingChanged(boolean isPlaying) {

			}
		});

		mCenterPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCenterPlay.setVisibility(View.GONE);
				shouldAutoPlay = true;
				// Playback resumes from the current position, which is 0 after an end-of-playback
				// seek.
				player.setPlayWhenReady(true);

			}
		});

		mClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		simpleExoPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
			@Override
			public void onVisibilityChange(int visibility) {
				// Any visibility other than VISIBLE counts as hidden, so the close button slides
				// out with the controller and back in with it.
				showOrHide(visibility != View.VISIBLE);
			}
		});
	}

	private void releasePlayer() {
		if (player != null) {
			// Setting player to null afterwards makes later lifecycle callbacks skip it, and a
			// second call does nothing.
			shouldAutoPlay = player.getPlayWhenReady();
			player.release();
			player = null;
		}
	}

	private void showOrHide(boolean isHidden) {
		// When hiding, mClose is set GONE only in onAnimationEnd, so it stays on screen during the
		// top-out slide; when showing, it becomes VISIBLE at animation start. Each call replaces
		// the listener on the shared Animation object.
		if (isHidden) {
			mClose.startAnimation(mTopOutAnim);
			mTopOutAnim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mClose.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});

		} else {

			mClose.startAnimation(mTopInAnim);
			mTopInAnim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mClose.setVisibility(View.VISIBLE);

				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
		}

	}


	private void clickControl() {
		// Called from the control container's click listener; it only sets mControllerShowTime to
		// 0.
		mControllerShowTime = 0;
	}


}
