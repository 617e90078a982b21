/*
 * Checks a drawn gesture against the one stored in preferences and, on a match, logs in with the
 * saved name and password before opening MainActivity. The pattern listener forwards drawings of
 * four or more cells to verifyPattern, and wrong drawings count toward a limit of five. The fifth
 * miss wipes the stored gesture, offers a new login and disables the pattern view a second later.
 * The incoming intent is kept and reused, carrying its projectList extra on to whichever screen
 * comes next.
 */
package com.altevia.vmoney.pattern;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.application.App;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.utils.PreferenceCache;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.login.LoginActivity;
import com.altevia.vmoney.pattern.LockPatternView.Cell;
import com.altevia.vmoney.pattern.LockPatternView.DisplayMode;
import com.altevia.vmoney.pattern.LockPatternView.OnPatternListener;
import com.altevia.vmoney.start.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 验证手势密码
 */
public class UnlockGesturePasswordActivity extends BaseActicity implements View.OnClickListener{

  @Bind(R.id.gesturepwd_unlock_tel)
  TextView mHeadTextView; // 用户名文本框

  @Bind(R.id.gesturepwd_unlock_text)
  TextView gesturepwdUnlockText;

  @Bind(R.id.gesturepwd_unlock_failtip)
  TextView gesturepwdUnlockFailtip;

  @Bind(R.id.gesturepwd_unlock_lockview)
  LockPatternView mLockPatternView; // 手势解锁图案

  @Bind(R.id.gesturepwd_unlock_loginway)
  TextView otherLoginWay; //使用其他登录方式

  @Bind(R.id.rl_title_back)
  RelativeLayout rlTitleBack;

  private VolleyRequestHelper requestClient; // 网络通讯客户端
  private PreferenceCache prefs;
  private Intent intent;

  private Animation shakeAnimation; // 晃动动画
  /**
   * Counts wrong full-length patterns for this instance only; it is not persisted, so a new
   * instance starts again at zero.
   */
  private int failCount = 0; // 失败计数
  private CountDownTimer countDownTimer = null; // 计时器
  private Handler handler = new Handler(); // 处理器

  private int loginType = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which resolves the @Bind ids against it.
    setContentView(R.layout.gesturepassword_unlock);
    ButterKnife.bind(this);
    super.init(this); // 初始化通用部分

    shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
  }

  @Override
  protected void instantiation() {
    super.instantiation();

    requestClient = new VolleyRequestHelper(this);
    prefs = PreferenceCache.getInstance(this);
    intent = getIntent();

    loginType = intent.getIntExtra("TYPE", 0);

    // This is a static setting on LockPatternView, so when gesture tracks are turned off the drawn
    // path is hidden.
    LockPatternView.setInStealthMode(!AppState.gestureTrackEnabled); // 设置隐身模式
  }

  @Override
  protected void dataBind() {
    super.dataBind();

    rlTitleBack.setVisibility(View.GONE);

    String userName = prefs.getString("loginName", "");
    // Names of ten or more characters are masked by CommonUtils.maskUserName, while shorter names
    // are shown unchanged, so an absent name leaves the header blank.
    if (!TextUtils.isEmpty(userName) && userName.length() >= 10) {
      String headMaskedString = CommonUtils.maskUserName(userName);
      mHeadTextView.setText(headMaskedString);
    } else {
      mHeadTextView.setText(userName);
    }
  }

  @Override
  protected void eventBind() {
    super.eventBind();

    mLockPatternView.setOnPatternListener(patternListener); // 设置手势监听
    mLockPatternView.setTactileFeedbackEnabled(true); // 设置震动

    otherLoginWay.setOnClickListener(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    // Pending network requests are cancelled so that a login still in flight is dropped together
    // with the screen.
    if (requestClient != null) {
      requestClient.cancelAll(); // 取消所有对服务的访问
    }
  }

  /**
   * 验证图案密码
   *
   * @param pattern
   */
  private void verifyPattern(List<Cell> pattern) {
    // The stored gesture lives under gesturePWD and is set to an empty string after the fifth
    // miss.
    String patternString = prefs.getString("gesturePWD", "");

    if (CommonUtils.patternToString(pattern).equals(patternString)) {

      login();

    } else {
      mLockPatternView.setDisplayMode(DisplayMode.Wrong);
      failCount++;
      // Tries left: the first miss gives 5 - 1 = 4 and the fifth gives 0. Beyond five the value is
      // negative, so only the Wrong display mode is applied.
      int surplusTimes = 5 - failCount;
      if (surplusTimes >= 0) {
        // With zero tries left, the stored gesture and the AppState flag are cleared and a dialog
        // offers a fresh login. Its button opens LoginActivity with TYPE 200 and the incoming
        // projectList.
        if (surplusTimes == 0) {
          DialogInterface.OnClickListener confirmedListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              Intent intentToLogin = new Intent(UnlockGesturePasswordActivity.this, LoginActivity.class);
              intentToLogin.putExtra("TYPE", 200);

              Bundle bundle = new Bundle();
              bundle.putSerializable("projectList", intent.getExtras().getSerializable("projectList"));
              intentToLogin.putExtras(bundle);
              startActivity(intentToLogin);
            }
          };

          prefs.putString("gesturePWD", "");
          AppState.gesturePasswordSet = false;
          CommonUtils.showDialog(this, "已输错5次密码，手势密码已关闭，请重新登录", confirmedListener, null, "重新登录", null);
        }
        // This also runs when surplusTimes is 0, so the message shows 0 alongside the dialog.
        gesturepwdUnlockText.setText("密码错误，您还可以再输入" + surplusTimes + "次");
        gesturepwdUnlockText.setTextColor(Color.RED);
        gesturepwdUnlockText.startAnimation(shakeAnimation);

        // From the fifth miss on, lockTask clears and disables the view after one second; earlier
        // misses only clear the drawing after a second.
        if (failCount >= 5) {
          handler.postDelayed(lockTask, 1000);
        } else {
          mLockPatternView.postDelayed(clearPatternTask, 1000);
        }
      }
    }
  }

  /**
   * 登录
   */
  private void login() {
    // The gesture only unlocks the name and password saved at an earlier login, and these are
    // posted to the myaccountTwo/login endpoint.
    final String username = prefs.getString("loginName", "");
    final String password = prefs.getString("loginPassword", "");

    Map<String, Object> queryMap = new HashMap<String, Object>();
    queryMap.put("userName", username);
    queryMap.put("password", password);

    final String url = requestClient.buildUrl("myaccountTwo/login");

    requestClient.postJson(url, queryMap, new ResponseCallback() {
      @Override
      public void onSuccess(String result) {
        CommonUtils.log(getClass(), "result = " + result);

        // The response is parsed into UserInfo, and its user and finance parts are copied into the
        // inherited userInfo object.
        UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
        // 保存用户信息
        UnlockGesturePasswordActivity.this.userInfo.setUserInfo(userInfo.getUserInfo());
        UnlockGesturePasswordActivity.this.userInfo.setFinanceInfo(userInfo.getFinanceInfo());

        // 全局变量赋值
        AppState.password = password;
        AppState.loggedIn = true;
        AppState.unreadMessageCount = CommonUtils.parseInt(userInfo.getUserInfo().getMessageNumberNotRead());
        AppState.unreadBillCount = CommonUtils.parseInt(userInfo.getUserInfo().getUnreadBillQty());

        prefs.putString("false", "false");
        // The incoming intent is retargeted to MainActivity so its other extras travel along;
        // projectList is put back explicitly and this screen then finishes.
        intent.setClass(UnlockGesturePasswordActivity.this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectList", intent.getExtras().getSerializable("projectList"));
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
      }

      @Override
      public void onError(String errorMsg) {
        // A failed request only shows a dialog, and failCount is left unchanged.
        CommonUtils.showDialog(UnlockGesturePasswordActivity.this, errorMsg, null, null, getString(R.string.common_ok), null);
      }
    });
  }

  /**
   * 保存用户信息
   *
   * @param userInfo
   */
  private void saveUserInfo(UserInfo userInfo) {

  }

  /**
   * 清除图案密码的任务
   */
  private Runnable clearPatternTask = new Runnable() {
    // Posted on the pattern view one second after a wrong try. onPatternStart and onPatternCleared
    // remove it so that it cannot erase a newer drawing.
    public void run() {
      mLockPatternView.clearPattern();
    }
  };

  /**
   * 图案锁定的任务
   */
  Runnable lockTask = new Runnable() {

    @Override
    public void run() {
      mLockPatternView.clearPattern();
      mLockPatternView.setEnabled(false);

      onLockTimeout();
    }
  };

  private void onLockTimeout() {
  }

  /**
   * 触屏事件监听器
   */
  protected OnPatternListener patternListener = new OnPatternListener() {
    @Override
    public void onPatternCellAdded(List<Cell> pattern) {
    }

    private void resetState() {
    }

    @Override
    public void onPatternStart() {
      // Drops a pending clearPatternTask from a previous wrong try so that it does not wipe the
      // pattern now being drawn.
      mLockPatternView.removeCallbacks(clearPatternTask);
      resetState();
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
      if (pattern == null) {
        return;
      }

      // Patterns under four cells are rejected with a toast and are not counted as failures, so
      // short tries never reach the five-miss limit.
      if (pattern.size() >= 4) {
        // 输入手势点达到限定长度，校验图案密码
        verifyPattern(pattern);
      } else {
        mLockPatternView.setDisplayMode(DisplayMode.Wrong);
        showToast("输入长度不够，请重试");
      }
    }

    @Override
    public void onPatternCleared() {
      mLockPatternView.removeCallbacks(clearPatternTask);
    }
  };

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed: the activity is passed to App.getInstance().removeActivity, and returning
    // true stops the default back handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {

      App.getInstance().removeActivity(UnlockGesturePasswordActivity.this); // 处理进入锁定界面的时候点击返回按钮的事件
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onClick(View v) {
    switch(v.getId()){
      case R.id.gesturepwd_unlock_loginway:
        // Switching to password login reuses the incoming intent, carrying projectList and
        // isUnloginBack set to true, then finishes this screen.
        intent.setClass(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectList", intent.getExtras().getSerializable("projectList"));
        intent.putExtras(bundle);
        intent.putExtra("isUnloginBack", true); // 非登录状态返回
        startActivity(intent);

        finish();
        break;
    }
  }
}
