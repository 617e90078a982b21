// Stand-in for the Easemob EaseUI kit (not served by any registry): base of the app's chat constants; holds none itself.
package com.easemob.easeui;

public class EaseConstant {
}
