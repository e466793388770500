// Stand-in for the mini-app runtime's service implementation marker. Called members only.
package com.bytedance.bdp.appbase.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceImpl {
}
