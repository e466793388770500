package ad.registry;

import ad.config.AdSceneConfig;
import ad.config.SceneAdItem;

/**
 * The scene config and the rule a request wrapper is working on, for its listener to read.
 */
public class AdRuleHolder {
    public AdSceneConfig sceneConfig;
    public SceneAdItem currentRule;
}
