// Stand-in for the OneWay ad SDK (mobi.oneway.export): its error kinds.
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    NO_FILL
}
