// Stand-in for the OneWay ad SDK: how an ad ended.
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    ERROR, COMPLETED, SKIPPED
}
