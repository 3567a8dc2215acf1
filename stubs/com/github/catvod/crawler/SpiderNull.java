// Stand-in for the crawler API (com.github.catvod.crawler.SpiderNull): the spider of a site without one.
package com.github.catvod.crawler;

public class SpiderNull extends Spider {
}
