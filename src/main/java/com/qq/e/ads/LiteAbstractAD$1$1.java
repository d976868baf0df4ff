/*
 * Builds and binds a core from the owner's context, settings and listener using the given factory,
 * reporting a failure code if the factory is null or anything throws.
 */
package com.qq.e.ads;

import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

class LiteAbstractAD$1$1 implements Runnable {
  private LiteAbstractAD$1 owner;
  private POFactory factory;

  LiteAbstractAD$1$1(LiteAbstractAD$1 parent, POFactory poFactory) {
    owner = parent;
    factory = poFactory;
  }

  @Override
  public void run() {
    try {
      if (factory == null) {
        owner.outer.fail(200102);
        return;
      }
      owner.outer.core = owner.outer.createCore(owner.context, factory, owner.settings, owner.listener);
      owner.outer.bindCore(owner.outer.core);
    } catch (Throwable exception) {
      // Any Throwable from creating or binding is logged and reported as 2001, so it never escapes
      // run.
      GDTLogger.e("Exception while init Core", exception);
      owner.outer.fail(2001);
    }
  }
}
