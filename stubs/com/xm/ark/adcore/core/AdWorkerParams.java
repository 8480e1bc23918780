/* Stand-in for the ad SDK's AdWorkerParams (see AdWorker): it carries no settings here. */
package com.xm.ark.adcore.core;

public class AdWorkerParams {
}
