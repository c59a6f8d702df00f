// Stand-in for UC 网盘 (pc-api.uc.cn API, drive.uc.cn): the clouddrive store of CloudDriveStub on loopback.
package stubs

class UcStub : CloudDriveStub("drive.uc.cn", "pc-api.uc.cn", "drive.uc.cn")
