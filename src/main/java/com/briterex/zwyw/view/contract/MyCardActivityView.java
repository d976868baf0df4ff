/*
 * Declares no methods of its own, so an implementer only needs what BaseView requires.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;

public interface MyCardActivityView extends BaseView {

}
