/*
 * Host-side permission service for a session. It maps requested permissions to brand permissions
 * and shows the request from the session's activity, and it forwards system permission requests.
 * It checks URLs against domain rules and the host whitelist. It records rejections or resets
 * under each permission's name in cache state. Both request paths cast the session to
 * ActivitySession.
 */
package app.bridge;

import android.app.Activity;

import app.bridge2.BaseSession;
import app.game.bridge.host.api.permission.AuthCallback;
import app.game.bridge.host.api.permission.PermissionInfo;
import app.game.bridge.host.api.permission.SystemPermissionAction;

import com.tt.miniapphost.entity.AppInfoEntity;

import app.host.MiniAppContext;
import app.mini.core.permission.BrandPermissionUtils;
import c.m.c.permission.PermissionHandler;
import app.mini.core.util.DomainChecker;
import app.mini.core.whitelist.HostWhitelist;
import app.depend.AppHolder;
import app.common.util.CacheFileUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public final class PermissionRequestHandler extends PermissionBase {
  @Override
  public void requestPermissions(
      String path,
      Set<? extends PermissionInfo> needAuthPermissions,
      LinkedHashMap<Integer, String> options,
      AuthCallback callback,
      HashMap<String, String> perParams) {
    // Because this is a HashSet, permission infos that map to the same brand permission collapse
    // into one entry.
    HashSet<BrandPermissionUtils.BrandPermission> needAuthBrPermissions = new HashSet<>();
    for (PermissionInfo it : needAuthPermissions) {
      BrandPermissionUtils.BrandPermission permission =
          BrandPermissionUtils.BrandPermission.fromPermissionType(it.permissionType);
      needAuthBrPermissions.add(permission);
    }
    Activity activity = ((ActivitySession) this.session).getActivity();
    // Fails fast, before any request is made, when the session has no activity.
    if (activity == null) {
      throw new NullPointerException();
    }
    BrandPermissionUtils.requestPermissions(activity, path, needAuthBrPermissions, options,
        new PermissionResultAdapter(callback), perParams);
  }

  @Override
  public void requestSystemPermissions(Set<String> needAuthSystemPermissions,
      SystemPermissionAction action) {
    // The activity goes straight to PermissionHandler, and the outcome comes back through the
    // adapter to the given action.
    PermissionHandler.getInstance().request(((ActivitySession) this.session).getActivity(), needAuthSystemPermissions,
        new PermissionActionAdapter(action));
  }

  @Override
  public boolean checkUrlPermission(String type, String url) {
    // For "appids" checks a whitelisted app passes every URL; otherwise the domain rules decide.
    if ("appids".equals(type)) {
      MiniAppContext app = AppHolder.getInst();
      AppInfoEntity appInfo = ((MiniAppContext) app).appInfo;
      if (appInfo.isWhite()) {
        return true;
      }
    }
    return DomainChecker.check(type, url);
  }

  @Override
  public boolean isAllowed(String url) {
    return HostWhitelist.isAllowedHost(url);
  }

  @Override
  public void rejectMp(int type) {
    // Rejection kinds are kept apart by state value, "mp_reject" or "system_reject", under the
    // same permission name that resetPermission clears.
    CacheFileUtils.markState(this.getPermissionName(type), "mp_reject");
  }

  @Override
  public void resetPermission(int type) {
    CacheFileUtils.clearState(this.getPermissionName(type));
  }

  @Override
  public void rejectSystem(int type) {
    CacheFileUtils.markState(this.getPermissionName(type), "system_reject");
  }

  public PermissionRequestHandler(BaseSession session) {
    super(session);
  }
}
