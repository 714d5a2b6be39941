// Stand-in for the cocos2d-x engine's activity; its view and renderer are not rebuilt.
package org.cocos2dx.lib;

public abstract class Cocos2dxActivity extends android.app.Activity {
}
