package app.ui

/** A drive whose share links the resolve tab recognises: its name, and the hosts its share links are on. */
enum class DiskProvider(val label: String, vararg val hosts: String) {
    BAIDU("百度网盘", "pan.baidu.com", "yun.baidu.com"),
    QUARK("夸克网盘", "pan.quark.cn"),
    UC("UC网盘", "drive.uc.cn", "fast.uc.cn"),
    PAN123("123云盘", "123pan.com", "123pan.cn", "123684.com", "123865.com", "123912.com"),
    XUNLEI("迅雷云盘", "pan.xunlei.com"),
    C139("移动云盘", "yun.139.com", "caiyun.139.com"),
    FEIJIPAN("小飞机网盘", "feijipan.com");

    companion object {
        /** The supported drives, in the order the chips show them. */
        @JvmField
        val ALL: List<DiskProvider> = entries.toList()
    }
}
