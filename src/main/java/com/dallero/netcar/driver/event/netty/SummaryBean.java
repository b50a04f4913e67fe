/*
 * Holds the server's summary of the current intercity trip (type 10). It pairs one SummaryInfo,
 * for the cities and seats, with the list of passenger orders on the trip. The class has only
 * getters, so it is filled entirely by the deserializer.
 */
package com.dallero.netcar.driver.event.netty;

import java.util.List;

/**
 * Order-server summary of the current intercity trip (type 10).
 */
public class SummaryBean {
    private SummaryInfo summaryInfo;
    /**
     * Null unless the reply contained the list. Use DataUtils.isListEmpty to cover both null and
     * empty.
     */
    private List<IntercityOrderInfo> intercityOrderQueryItems;

    public SummaryInfo getSummaryInfo() {
        return summaryInfo;
    }

    public List<IntercityOrderInfo> getIntercityOrderQueryItems() {
        return intercityOrderQueryItems;
    }

    /**
     * Has the same fields as NettyReceiveBean.ResultBean, so both replies can drive the same seat
     * display.
     */
    public static class SummaryInfo {
        private String startCity;
        private String endCity;
        private int typeOfBoarding;
        private int maxSeats;
        private int remainingSeats;

        public String getStartCity() {
            return startCity;
        }

        public String getEndCity() {
            return endCity;
        }

        public int getTypeOfBoarding() {
            return typeOfBoarding;
        }

        public int getMaxSeats() {
            return maxSeats;
        }

        public int getRemainingSeats() {
            return remainingSeats;
        }
    }
}
