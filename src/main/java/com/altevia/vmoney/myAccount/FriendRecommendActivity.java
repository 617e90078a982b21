package com.altevia.vmoney.myAccount;

import com.altevia.vmoney.base.BaseActicity;

/**
 * 我要推荐界面
 */
public class FriendRecommendActivity extends BaseActicity{
	
}
