/*
 * Serializable container grouping ShardBean lists under one field per prize kind. No list is
 * initialized here, so any field may be null until it is assigned, and readers should check before
 * iterating.
 */
package com.qihoo360.crazyidiom.webview.bean;

import java.io.Serializable;
import java.util.List;

public class ShardInfo implements Serializable
{
	/**
	 * Fixed so that serialized instances stay readable while the field layout remains compatible.
	 */
	public static final long serialVersionUID = 6417740046671495304L;
	public List<ShardBean> ingot;//元宝
	public List<ShardBean> power;
	public List<ShardBean> vivoS6;
	public List<ShardBean> xiaomi10;
	public List<ShardBean> oppoReno4;
	public List<ShardBean> phoneN5;
	public List<ShardBean> huawei20;
	public List<ShardBean> iPhone11;
	public List<ShardBean> tmall_boom;
	public List<ShardBean> bracelet;//手环
	public List<ShardBean> routerMini;
	public List<ShardBean> redmi10X;//小米手机
	public List<ShardBean> huaweiNova7;//华为手机
	public List<ShardBean> huaweiP40;
	public List<ShardBean> card_30;//30元充值卡
	public List<ShardBean> card_50;//50元充值卡
	public List<ShardBean> card_100;//100元充值卡
	public List<ShardBean> universal;//通用
}
