/*
 * Serializable carrier that pairs a list of NettyResultBean entries with a connection-result flag;
 * it only stores and returns both values, and the list accessors add a Bean suffix to the field's
 * name.
 */
package com.dallero.netcar.driver.event.netty;

import java.io.Serializable;
import java.util.List;

public class OfflineDispatchBean implements Serializable {
	private List<NettyResultBean> offlineDispatchOrder;
	private boolean connectRes;

	public List<NettyResultBean> getOfflineDispatchOrderBean() {
		return offlineDispatchOrder;
	}

	public void setOfflineDispatchOrderBean(List<NettyResultBean> offlineDispatchOrder) {
		this.offlineDispatchOrder = offlineDispatchOrder;
	}

	public boolean isConnectRes() {
		return connectRes;
	}

	public void setConnectRes(boolean connectRes) {
		this.connectRes = connectRes;
	}
}
