<?xml version="1.0" encoding="UTF-8"?>
<!-- Appends the libraries' components, permissions and meta-data to the app manifest (no tools: rules). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:android="http://schemas.android.com/apk/res/android">
    <xsl:param name="libs"/>
    <xsl:output method="xml" indent="yes" encoding="UTF-8"/>
    <xsl:variable name="manifests" select="document(document($libs)/libs/lib/@href)/manifest"/>
    <xsl:variable name="app" select="/manifest"/>

    <xsl:template match="@*|node()">
        <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
    </xsl:template>

    <xsl:template match="/manifest">
        <xsl:copy>
            <xsl:apply-templates select="@*|node()"/>
            <xsl:for-each select="$manifests/uses-permission">
                <xsl:variable name="name" select="@android:name"/>
                <xsl:if test="not($app/uses-permission[@android:name = $name])">
                    <xsl:copy-of select="."/>
                </xsl:if>
            </xsl:for-each>
        </xsl:copy>
    </xsl:template>

    <xsl:template match="/manifest/application">
        <xsl:copy>
            <xsl:apply-templates select="@*|node()"/>
            <xsl:copy-of select="$manifests/application/*"/>
        </xsl:copy>
    </xsl:template>
</xsl:stylesheet>
