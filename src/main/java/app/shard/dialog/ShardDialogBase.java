/*
 * Subclass of AdSimpleListener that adds no members of its own.
 */
package app.shard.dialog;

import app.ads.listener.AdSimpleListener;

public class ShardDialogBase extends AdSimpleListener {
}
