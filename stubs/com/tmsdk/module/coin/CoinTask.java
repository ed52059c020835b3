// Stand-in for the TMSDK coin-task module (com.tmsdk.module.coin): a coin task tied to an ad (used as a type only).
package com.tmsdk.module.coin;

public class CoinTask {
}
