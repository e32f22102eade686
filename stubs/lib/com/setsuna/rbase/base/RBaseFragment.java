// Stand-in for com.setsuna.rbase.base.RBaseFragment of the rbase library (not served by any registry).
package com.setsuna.rbase.base;

import android.support.v4.app.Fragment;

/**
 * 页面 Fragment 的基类（support 库的 Fragment）。
 */
public abstract class RBaseFragment extends Fragment {
}
