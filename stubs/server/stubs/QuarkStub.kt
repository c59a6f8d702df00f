// Stand-in for 夸克网盘 (drive-pc.quark.cn API, pan.quark.cn account page): the clouddrive store of
// CloudDriveStub on loopback.
package stubs

class QuarkStub : CloudDriveStub("pan.quark.cn", "drive-pc.quark.cn", "pan.quark.cn")
