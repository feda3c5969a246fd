/*
 * Maps musical key labels such as "A minor" to a Chinese style tag and to a multi-line drumming
 * practice text. labelList holds 23 key-to-tag pairs in a fixed order, and TRAINING_DATA holds 23
 * texts in that same order, so pair n in one matches index n in the other (A major is 0, G minor
 * is 22). getLabelTheme and getLabelAdvice never read labelList; each repeats all 23 keys in its
 * own when. Adding, renaming or reordering a key therefore means editing the list, both functions
 * and, for advice, the hard-coded index. Each text is a raw string passed through trimIndent,
 * which strips the shared leading indentation and the blank first and last lines.
 */
package com.lanrania.module_custom.model

// 调性与风格标签列表，共计23个label
val labelList: MutableList<Pair<String,String>> = mutableListOf(
    "A major" to "明亮情绪",
    "A minor" to "悲伤氛围",

    "A♭ major" to "爵士倾向",
    "A♭ minor" to "戏剧性冲突",

    "B minor" to "赞美感",
    "B♭ major" to "流行朋克",
    "B♭ minor" to "哥特风格",
    "C major" to "教科书基准",
    "C minor" to "蓝调基底",
    "C# major" to "金属利刃",
    "C# minor" to "电子核",
    "D major" to "流行舞曲",
    "D minor" to "暗黑流行",
    "E major" to "拉丁热情",
    "E minor" to "后摇滚",
    "E♭ major" to "电影配乐",
    "E♭ minor" to "新古典",
    "F major" to "乡村根源",
    "F minor" to "哥特民谣",
    "F# major" to "前卫摇滚",
    "F# minor" to "后硬核",
    "G major" to "放克基础",
    "G minor" to "暗潮电子"
)

// 根据 label 获取主题标签，未知 label 返回空字符串
fun getLabelTheme(label: String): String {
    // Matching is an exact, case-sensitive string compare. "A Major" with a capital M, "C♯ major"
    // written with the ♯ sign instead of #, or a key with extra spaces all fall to else and yield
    // the empty string, so callers can only tell an unknown label by checking for "". The tag
    // returned for each key equals the second value of its pair in labelList; for example, "G
    // minor" gives "暗潮电子" in both places. Because this when is a copy rather than a search of the
    // list, entries added to the mutable labelList at run time are never found here.
    return when(label) {
        "C# major" -> "金属利刃"
        "C# minor" -> "电子核"
        "A major" -> "明亮情绪"
        "A minor" -> "悲伤氛围"
        "F major" -> "乡村根源"
        "F minor" -> "哥特民谣"
        "B♭ major" -> "流行朋克"
        "B♭ minor" -> "哥特风格"
        "F# major" -> "前卫摇滚"
        "F# minor" -> "后硬核"
        "B minor" -> "赞美感"
        "G major" -> "放克基础"
        "G minor" -> "暗潮电子"
        "E♭ major" -> "电影配乐"
        "E♭ minor" -> "新古典"
        "C major" -> "教科书基准"
        "C minor" -> "蓝调基底"
        "D major" -> "流行舞曲"
        "D minor" -> "暗黑流行"
        "A♭ major" -> "爵士倾向"
        "A♭ minor" -> "戏剧性冲突"
        "E major" -> "拉丁热情"
        "E minor" -> "后摇滚"
        else -> ""
    }
}

// 根据 label 获取对应训练建议，未知 label 返回空字符串
fun getLabelAdvice(label: String): String {
    // Each key is turned into a fixed position in TRAINING_DATA that equals that key's position in
    // labelList. For example, "C major" is the eighth pair, so it reads index 7, whose text starts
    // with "C Major 练习方案". The indices run from 0 to 22 with no gaps or repeats, so the list must
    // keep exactly this order and at least 23 entries. If it is shortened, get throws
    // IndexOutOfBoundsException for the affected keys instead of returning "". Unknown labels,
    // including case or sharp-sign variants, skip the list entirely and return the empty string,
    // the same fallback getLabelTheme uses.
    return when(label) {
        "C# major" -> TRAINING_DATA[9]
        "C# minor" -> TRAINING_DATA[10]
        "A major" -> TRAINING_DATA[0]
        "A minor" -> TRAINING_DATA[1]
        "F major" -> TRAINING_DATA[17]
        "F minor" -> TRAINING_DATA[18]
        "B♭ major" -> TRAINING_DATA[5]
        "B♭ minor" -> TRAINING_DATA[6]
        "F# major" -> TRAINING_DATA[19]
        "F# minor" -> TRAINING_DATA[20]
        "B minor" -> TRAINING_DATA[4]
        "G major" -> TRAINING_DATA[21]
        "G minor" -> TRAINING_DATA[22]
        "E♭ major" -> TRAINING_DATA[15]
        "E♭ minor" -> TRAINING_DATA[16]
        "C major" -> TRAINING_DATA[7]
        "C minor" -> TRAINING_DATA[8]
        "D major" -> TRAINING_DATA[11]
        "D minor" -> TRAINING_DATA[12]
        "A♭ major" -> TRAINING_DATA[2]
        "A♭ minor" -> TRAINING_DATA[3]
        "E major" -> TRAINING_DATA[13]
        "E minor" -> TRAINING_DATA[14]
        else -> ""
    }
}

// 各调性对应的训练方案
val TRAINING_DATA = listOf<String>(
    """
        A Major 练习方案
        核心特征：全全半全全全半音阶结构，属七和弦张力明显
        练习目标：建立自然大调的稳定律动框架
        
        1. 基础节奏矩阵（4小节循环）
           左手：军鼓滚奏（每拍反拍）模拟和弦分解
           右手：底鼓在强拍+第3拍后半拍交替
           踩镲：八分音符持续，第二拍加入开镲延音
           技术要点：注意A大调音阶（A-B-C#-D-E-F#-G#）在鼓面映射
        
        2. 和弦驱动节奏
           将A major和弦（A-C#-E）拆解为底鼓+C#军鼓+Emax踩镲的节奏型
           加入十六分音符三连音军鼓滚奏模拟琶音效果
           进阶技巧：使用鼓刷在通鼓上做滑音处理
        
        3. 动态对比训练
           设计三段式结构：
           (1) 强力度全音符底鼓+双跳军鼓
           (2) 中强度三连音踩镲+反拍军鼓
           (3) 弱力度单跳底鼓+制音军鼓
           音乐性目标：通过动态变化表现A大调的明亮特质
        
        常见问题：C#与D音程容易混淆，建议用颜色标记鼓面对应音级
    """.trimIndent(),  // index 0

    """
        A Minor 练习方案
        核心特征：自然小调的忧郁特质，导音缺失带来的张力
        练习重点：发展暗部色彩的节奏处理
        
        1. 悲伤动机构建
           底鼓采用切分节奏（2&4拍延迟0.5拍）
           军鼓在弱拍做三十二分音符颤音
           情感表达：通过延迟击打制造悬疑感
        
        2. 旋律化鼓线设计
           将A小调音阶（A-B-C-D-E-F-G）映射到：
           底鼓（A）-军鼓（C）-踩镲（E）-嗵鼓（G）
           加入十六分音符双跳军鼓模拟旋律跑动
           技术难点：保持弱拍击打的精准度
        
        3. 宗教音乐元素融合
           使用四连音底鼓（1-e-&-a）+ 三连音军鼓
           在2/4拍中嵌入复合节奏
           应用场景：适合教会音乐或氛围鼓乐创作
        
        特殊训练：蒙眼练习音阶定位，强化肌肉记忆
    """.trimIndent(),  // index 1

    """
        A♭ Major 练习方案
        核心特征：G♯ major的等价调式，需注意指法转换
        练习策略：跨八度节奏分割与蓝调变奏练习
        
        1. 跨八度节奏分割
           高音区嗵鼓演奏A♭大调主音列（A♭-B♭-C-D）
           低音区底鼓强调属七和弦（E♭7）的节奏重音
           设备调整：建议使用双踩镲制造和声张力
        
        2. 蓝调变奏练习
           将12小节布鲁斯结构改为：
           | A♭7 | A♭7 | A♭7 | A♭7 |
           | D♭7 | D♭7 | A♭7 | E♭7 |
           节奏创新：在军鼓加入滑音技巧
        
        3. 半音阶模进训练
           设计四分音符底鼓+十六分音符军鼓的半音上行
           在4/4拍中隐藏三连音切分节奏
           音乐理论：注意B♭与C的自然过渡处理
    """.trimIndent(),  // index 2

    """
        A♭ Minor 练习方案
        核心特征：双重关系调式，与C♭ major共享音阶结构
        练习方向：半音阶军鼓连奏与东方音乐元素融合
        
        1. 半音阶军鼓连奏
           使用三指轮奏完成A♭小调音阶（A♭-B♭-C♭-D♭-E♭-F♭-G♭）
           在弱拍插入制音技巧制造呼吸感
           技术指标：确保每个音符时值误差小于±0.1秒
        
        2. 东方音乐元素
           采用五声音阶变体（A♭-C♭-D♭-F♭-G♭）
           在嗵鼓组设计钟摆式摆动节奏
           文化融合：参考日本太鼓的抑扬顿挫处理
        
        3. 复合节拍实验
           在7/8拍中安排：
           1-2拍：三连音底鼓
           3-4拍：军鼓十六分音符
           5-6拍：双跳踩镲
           7拍：延音制音
    """.trimIndent(),  // index 3

    """
        B Minor 练习方案
        核心特征：D major的关系小调，双重身份调式
        系统训练：镜像节奏训练与弗拉门戈技法移植
        
        1. 镜像节奏训练
           左手击打B minor和弦（B-D-F♯）的分解节奏
           右手同步演奏D major的军鼓分解
           神经协调：强化左右脑音乐认知的交叉训练
        
        2. 弗拉门戈技法
           在踩镲做rumba节奏（3+2组合）
           军鼓加入西班牙滚奏（remate）技巧
           文化转译：将打击乐技法与舞蹈韵律结合
        
        3. 爵士即兴框架
           设计12小节布鲁斯变体：
           | Bm7 | E7 | Am7 | A7 |
           | Dm7 | G7 | Em7 | A7 |
           即兴规则：强制使用B minor音阶的扩展音（9th/11th）
    """.trimIndent(),  // index 4

    """
        B♭ Major 练习方案
        核心特征：铜管乐器适配调式，自然共鸣特性
        专业训练：管乐队节奏模拟与拉丁节奏重构
        
        1. 管乐队模拟
           底鼓模仿低音号（每拍强击）
           军鼓组模拟短号（十六分音符连奏）
           协作思维：培养与铜管组的节奏配合意识
        
        2. 拉丁节奏重构
           将曼波节奏改造成：
           底鼓（1 & a 3 & a）
           军鼓（2 e 4 e）
           动态控制：使用制音技巧制造渐弱效果
        
        3. 复节奏训练
           左手：三连音底鼓（1-2-3）
           右手：十六分音符军鼓（1-e-&-a）
           脑部分工：强化小脑对多线程节奏的处理能力
    """.trimIndent(),  // index 5

    """
        B♭ Minor 练习方案
        核心特征：半音阶陷阱调式，哥特风格基底
        深度训练：十二音序列技术与微分音实验
        
        1. 十二音序列
           将B♭小调音阶排列为序列：
           B♭-C-D-F-G-A♭-A-B♭
           在不同鼓面按序列顺序击打
           现代技法：打破传统调性束缚
        
        2. 哥特风格构建
           使用三连音底鼓+附点军鼓
           在踩镲加入哥特钟声采样
           情感表达：通过延音处理制造阴森氛围
        
        3. 微分音实验
           在嗵鼓安装微调装置（±10音分偏差）
           探索非十二平均律的音调可能性
           设备建议：使用压力感应踩镲实现力度分层
    """.trimIndent(),  // index 6

    """
        C Major 练习方案
        核心特征：基准调性，绝对音感培养基础
        系统工程：复调节奏实验与极简主义发展
        
        1. 绝对音感培养
           将C major音阶对应鼓面位置编号记忆
           进行闭眼随机点奏测试
           认知训练：建立鼓面位置与音高的神经连接
        
        2. 复调节奏实验
           设计四声部节奏：
           底鼓（全音符）
           军鼓（八分音符三连音）
           踩镲（十六分音符流动）
           嗵鼓（附点四分音符）
           对位法应用：模仿巴洛克时期的对位写作
        
        3. 极简主义发展
           使用单一鼓面（军鼓）完成16小节变奏
           通过速度变化（Lento→Presto）构建戏剧性
    """.trimIndent(),  // index 7

    """
        C Minor 练习方案
        核心特征：半音张力调式，表现主义基底
        专业方案：增二度处理与表现主义技法
        
        1. 增二度处理
           在军鼓设计增二度滑音（D-F）
           使用鼓刷制造弦乐揉弦效果
           音色改造：通过调节鼓皮张力改变音高特性
        
        2. 表现主义技法
           采用无规律重音分布（Aleatoric）
           在踩镲加入金属刮擦采样
           心理影响：研究不协和音程对听众的生理反应
        
        3. 新古典主义重构
           将贝多芬《悲怆》第一乐章节奏现代化
           保留原作动机，改用电子鼓音色
    """.trimIndent(),  // index 8

    """
        C# Major 练习方案
        核心特征：等价调式，黑键密集区
        技术难点：黑键适应训练与爵士融合方案
        
        1. 黑键适应训练
           将C#音阶对应鼓面黑色区域集中练习
           设计黑白键交替击打模式
           空间认知：培养对鼓面色彩分布的空间记忆
        
        2. 爵士融合方案
           采用Coltrane式八度跳跃节奏
           在底鼓加入即兴重音（Call & Response）
           即兴规则：强制使用C#属十三和弦的延伸音
        
        3. 电子音乐转化
           将鼓组信号输入合成器做FM调制
           实时控制滤波器开合制造音高滑动
    """.trimIndent(),  // index 9

    """
        C♯ Minor 练习方案
        核心特征：双重身份调式，后摇滚基底
        系统训练：半音阶军鼓模进与数学摇滚应用
        
        1. 半音阶军鼓模进
           设计四指轮奏覆盖C♯小调全音阶
           在弱拍插入制音技巧制造颗粒感
           肌肉记忆：使用节拍器逐步加速至160bpm
        
        2. 后摇滚技法
           采用长线条渐强结构（Build-Up）
           在踩镲叠加风声采样制造空间感
           动态控制：练习从ppp到fff的极端力度转换
        
        3. 数学摇滚应用
           设计不对称节奏型（7/8 + 5/8组合）
           在军鼓植入故障音效（Glitch）
    """.trimIndent(),  // index 10

    """
        D Major 练习方案
        核心特征：王权调式，交响乐基准
        专业训练：管弦乐模拟与电子舞曲改造
        
        1. 管弦乐模拟
           底鼓模仿定音鼓滚奏（渐强处理）
           军鼓组模拟木琴音色
           协作思维：培养与弦乐组的节奏对话能力
        
        2. 拉丁爵士融合
           将波萨诺瓦节奏重构为：
           底鼓（1 a 2 a 3 a 4 a）
           军鼓（e & a e & a）
           动态控制：使用延迟效果制造回声处理
        
        3. 电子舞曲改造
           将4/4拍分解为三组三连音+底鼓重音
           在嗵鼓植入808鼓机采样
    """.trimIndent(),  // index 11

    """
        D Minor 练习方案
        核心特征：暗黑皇后，新古典主义基底
        深度方案：帕萨卡利亚变奏与工业音乐技法
        
        1. 帕萨卡利亚变奏
           设计12小节变奏结构
           每个变奏改变鼓组配置
           结构控制：严格遵循蓝调框架
        
        2. 工业音乐技法
           加入金属碰撞采样与白噪音
           在踩镲做非对称制音处理
           声学实验：研究高频噪音对情绪的影响
        
        3. 极简主义发展
           使用单一嗵鼓完成16小节变奏
           通过速度渐变制造时间扭曲感
    """.trimIndent(),  // index 12

    """
        E Major 练习方案
        核心特征：高张力调式，四个升号
        专业训练：垂直打击法与电子音乐解构
        
        1. 垂直打击法
           同时击打军鼓+踩镲+嗵鼓构成和弦
           设计四声部复节奏矩阵
           物理训练：强化手腕爆发力与协调性
        
        2. 爵士标准曲重构
           将《Autumn Leaves》改编为E major版本
           强制使用替代和弦（如Esus2）
           即兴规则：每小节必须出现经过音
        
        3. 电子音乐解构
           将鼓组信号输入Granulizer处理
           实时控制颗粒大小制造音色演变
    """.trimIndent(),  // index 13

    """
        E Minor 练习方案
        核心特征：双重关系调式，五声音阶基底
        系统工程：旋律化鼓线与世界音乐融合
        
        1. 旋律化鼓线
           将E minor音阶映射到不同鼓面高度
           设计五声音阶跑动（E-G-A-B-D）
           动态控制：练习从pp到f的渐强过渡
        
        2. 世界音乐融合
           融入印度塔布拉节奏型
           在底鼓加入持续颤音处理
           文化转译：研究节奏重音的跨文化差异
        
        3. 后朋克实验
           采用D-beat军鼓切分模式
           叠加人声嘶吼采样
           情感表达：通过失真处理增强攻击性
    """.trimIndent(),  // index 14

    """
        E♭ Major 练习方案
        核心特征：铜管友好调式，自然共鸣特性
        专业方案：管乐队模拟与电子音乐转化
        
        1. 管乐队模拟
           底鼓模仿低音号（每拍强击）
           军鼓组模拟短号（十六分音符连奏）
           协作思维：培养与铜管组的节奏配合
        
        2. 拉丁爵士重构
           将曼波节奏改造成：
           | 1 e & a 2 e & a |
           | 3 e & a 4 e & a |
           动态控制：使用制音技巧制造渐弱效果
        
        3. 电子音乐转化
           将鼓组信号输入合成器做频率调制
           实时控制滤波器开合制造音高滑动
    """.trimIndent(),  // index 15

    """
        E♭ Minor 练习方案
        核心特征：半音陷阱调式，哥特风格基底
        深度训练：十二音序列技术与微分音实验
        
        1. 十二音序列
           将E♭小调音阶排列为序列：
           E♭-F-G♭-A♭-B♭-C♭-D♭-E♭
           在不同鼓面按序列顺序击打
           现代技法：打破传统调性束缚
        
        2. 哥特风格构建
           使用三连音底鼓+附点军鼓
           在踩镲加入哥特钟声采样
           情感表达：通过延音处理制造阴森氛围
        
        3. 微分音实验
           在嗵鼓安装微调装置（±10音分偏差）
           探索非十二平均律的音调可能性
    """.trimIndent(),  // index 16

    """
        F Major 练习方案
        核心特征：自然基准调式，无升降号
        系统工程：绝对音感强化与复调节奏实验
        
        1. 绝对音感强化
           将F major音阶对应鼓面位置编号记忆
           进行闭眼随机点奏测试
           认知训练：建立鼓面位置与音高的神经连接
        
        2. 复调节奏实验
           设计四声部节奏：
           底鼓（全音符）
           军鼓（八分音符三连音）
           踩镲（十六分音符流动）
           嗵鼓（附点四分音符）
           对位法应用：模仿巴洛克时期的对位写作
        
        3. 极简主义发展
           使用单一鼓面（军鼓）完成16小节变奏
           通过速度变化（Lento→Presto）构建戏剧性
    """.trimIndent(),  // index 17

    """
        F Minor 练习方案
        核心特征：半音张力调式，三个降号
        专业方案：增二度处理与表现主义技法
        
        1. 增二度处理
           在军鼓设计增二度滑音（A-C）
           使用鼓刷制造弦乐揉弦效果
           音色改造：通过调节鼓皮张力改变音高特性
        
        2. 表现主义技法
           采用无规律重音分布（Aleatoric）
           在踩镲加入金属刮擦采样
           心理影响：研究不协和音程对听众的生理反应
        
        3. 新古典主义重构
           将贝多芬《悲怆》第一乐章节奏现代化
           保留原作动机，改用电子鼓音色
    """.trimIndent(),  // index 18

    """
        F# Major 练习方案
        核心特征：等价调式，黑键密集区
        技术难点：黑键适应训练与爵士融合方案
        
        1. 黑键适应训练
           将F#音阶对应鼓面黑色区域集中练习
           设计黑白键交替击打模式
           空间认知：培养对鼓面色彩分布的空间记忆
        
        2. 爵士融合方案
           采用Coltrane式八度跳跃节奏
           在底鼓加入即兴重音（Call & Response）
           即兴规则：强制使用F#属十三和弦的延伸音
        
        3. 电子音乐转化
           将鼓组信号输入合成器做FM调制
           实时控制滤波器开合制造音高滑动
    """.trimIndent(),  // index 19

    """
        F# Minor 练习方案
        核心特征：双重身份调式，后摇滚基底
        系统训练：半音阶军鼓模进与数学摇滚应用
        
        1. 半音阶军鼓模进
           设计四指轮奏覆盖F#小调全音阶
           在弱拍插入制音技巧制造颗粒感
           肌肉记忆：使用节拍器逐步加速至160bpm
        
        2. 后摇滚技法
           采用长线条渐强结构（Build-Up）
           在踩镲叠加风声采样制造空间感
           动态控制：练习从ppp到fff的极端力度转换
        
        3. 数学摇滚应用
           设计不对称节奏型（7/8 + 5/8组合）
           在军鼓植入故障音效（Glitch）
    """.trimIndent(),  // index 20

    """
        G Major 练习方案
        核心特征：阳光调式，流行音乐基准
        系统工程：流行解构与雷鬼风格移植
        
        1. 流行音乐解构
           分析Taylor Swift歌曲的节奏特征
           提取典型动机进行鼓组重构
           创作应用：培养流行节奏的敏感度
        
        2. 雷鬼风格移植
           将Skank节奏型改造为：
           底鼓（1 & 3）
           军鼓（2 e & a）
           动态控制：使用延迟效果制造回声处理
        
        3. 电子舞曲改造
           将4/4拍分解为三组三连音+底鼓重音
           在嗵鼓植入808鼓机采样
    """.trimIndent(),  // index 21

    """
        G Minor 练习方案
        核心特征：双重关系调式，工业音乐基底
        深度训练：帕萨卡利亚变奏与工业技法
        
        1. 帕萨卡利亚变奏
           设计12小节变奏结构
           每个变奏改变鼓组配置
           结构控制：严格遵循蓝调框架
        
        2. 工业音乐技法
           加入金属碰撞采样与白噪音
           在踩镲做非对称制音处理
           声学实验：研究高频噪音对情绪的影响
        
        3. 极简主义发展
           使用单一嗵鼓完成16小节变奏
           通过速度渐变制造时间扭曲感
    """.trimIndent()  // index 22
)
