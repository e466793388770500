// Stand-in for the empower SDK's user-info source interface. Called members only.
package com.bytedance.pangolin.empower.appbrand.user;

public interface IUserInfoCallback {
    UserInfo getUserInfo();
}
