/*
 * Three web view height settings, declared from full through tall to compact.
 */
package app.push;

public enum WebviewHeightRatio {
    WebviewHeightRatioFull,
    WebviewHeightRatioTall,
    WebviewHeightRatioCompact
}
