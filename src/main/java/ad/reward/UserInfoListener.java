package ad.reward;

import com.bytedance.pangolin.empower.appbrand.user.UserInfo;

/**
 * Receives an updated UserInfo through its one update method.
 */
public interface UserInfoListener {
    void update(UserInfo userInfo);
}
