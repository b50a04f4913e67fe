/*
 * Serializable holder for an order's position data: driver id, coordinates, start and end codes,
 * time, distance and a raw detail map. The no-argument constructor sets type to 1, and carType
 * starts at 3.
 */
package com.dallero.netcar.driver.utils.netty;

import java.io.Serializable;
import java.util.Map;

public class OrderPositionSend implements Serializable{
	private static final long serialVersionUID = 1L;
	private Long orderId;
    /** 车辆类型 (1:轿车 2: 面包车 3：轿车和面包车) */
    private Integer carType = 3; // 车辆类型 默认

    private Integer type;

    /** 司机id */
    private Long userId ;
    /** 经度 */
    private Double longitude ;
    /** 纬度 */
    private Double latitude ;
    /** 所在码 */
    private String startCode ;
    /** 目的地 */
    private String endCode ;
    
    /** 当前时间 */
    private String time ;
    
    /** 公里数(计算从乘客位置到订单节点的时候需要将它取公里数) */
    private Double distance ;
    
    /** 详细值 */
    private Map orderDetail ;


    public OrderPositionSend() {
        this.type = 1;
    }
}
