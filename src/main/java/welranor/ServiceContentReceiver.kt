package welranor

/**
 * Desc: 解析模板推送员工关怀
 */
class ServiceContentReceiver(var url:String)
