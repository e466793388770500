/*
 * Serializable record of one prize item, with every field held as a String. The fixed
 * serialVersionUID keeps serialized instances readable as long as the field set stays compatible.
 */
package com.qihoo360.crazyidiom.webview.bean;

import java.io.Serializable;

public class ShardBean implements Serializable
{
	public static final long serialVersionUID = 4638691912107479311L;

	/**奖品名称**/
	public String name;

	/**获取方式**/
	public String from_type;

	/**获取时间**/
	public String create_time;

	/**奖品类型**/
	public String type;

	/**奖品面值**/
	public String number;

	@Override public String toString()
	{
		// Each field is wrapped in single quotes; a null field prints as null inside the quotes.
		return "ShardBean{" +
				"name='" + name + '\'' +
				", from_type='" + from_type + '\'' +
				", create_time='" + create_time + '\'' +
				", type='" + type + '\'' +
				", number='" + number + '\'' +
				'}';
	}
}
