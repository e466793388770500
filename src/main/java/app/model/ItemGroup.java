/*
 * Plain data holder: a count alongside a list of ShardPrize items.
 */
package app.model;

import app.shard.model.ShardPrize;

import java.util.List;

public class ItemGroup {
	public int count;
	public List<ShardPrize> items;
}
